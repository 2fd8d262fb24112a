package app.ads2

import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Implemented by [AnalyticsManager.AdConfigBridge]; the companion provides the message codec.
 */
interface FeatureFlags {
    companion object {
        val codec: MessageCodec<Any?> by lazy { StandardMessageCodec() }
    }
}
