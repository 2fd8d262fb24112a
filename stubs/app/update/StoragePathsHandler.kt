// Stand-in for app.update.StoragePathsHandler, a renamed pigeon message handler of the Flutter path_provider plugin (not served here).
package app.update

import messaging.CallbackDispatcher
import messaging.Reply

class StoragePathsHandler(private val api: Any?) : CallbackDispatcher.MessageHandler {
    override fun handleRequest(arguments: Any?, reply: Reply) {
        var result: ArrayList<Any?> = ArrayList()
        try {
            val context = (api as n8.b_2).a
            result.add(0, context.getExternalFilesDirs(null).filterNotNull().map { it.absolutePath })
        } catch (e: Throwable) {
            result = n8.a_2.a(e)
        }
        reply.reply(result)
    }
}
