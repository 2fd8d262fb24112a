// Stand-in for app.timeline.ReplyCallback, a renamed Flutter reply handler (the reply is ignored; no Dart runs).
package app.timeline

import io.flutter.plugin.common.BasicMessageChannel

class ReplyCallback(private val kind: Int) : BasicMessageChannel.Reply<Any?> {
    override fun reply(reply: Any?) {
    }
}
