/*
 * Supplies a StandardMessageCodec created on first use and shared by every later caller.
 */
package bridge

import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

object PluginApi {
    @JvmStatic
    val codec: MessageCodec<Any?> by lazy { StandardMessageCodec() }
}
