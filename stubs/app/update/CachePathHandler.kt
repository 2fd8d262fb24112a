// Stand-in for app.update.CachePathHandler, a renamed pigeon message handler of the Flutter path_provider plugin (not served here).
package app.update

import messaging.CallbackDispatcher
import messaging.Reply

class CachePathHandler(private val api: Any?, private val kind: Int) : CallbackDispatcher.MessageHandler {
    override fun handleRequest(arguments: Any?, reply: Reply) {
        var result: ArrayList<Any?> = ArrayList()
        try {
            val context = (api as n8.b_2).a
            result.add(0, context.cacheDir.path)
        } catch (e: Throwable) {
            result = n8.a_2.a(e)
        }
        reply.reply(result)
    }
}
