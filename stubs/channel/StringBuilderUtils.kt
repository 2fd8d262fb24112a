// Stand-in for a renamed pigeon message handler of the Flutter engine (no Dart runs; a message gets an empty success reply).
package channel

import io.flutter.plugin.common.BasicMessageChannel

class StringBuilderUtils(val kind: Int) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        reply.reply(listOf(null))
    }
}
