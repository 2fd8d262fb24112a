package app.ads2

import flashlight.flashlightapp.ledlight.torch.activity.SplashActivity
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Holds a reference to the [SplashActivity]; the companion also provides the message codec.
 * Mirrors [GuideActivityRef].
 */
interface SplashActivityRef {
    companion object {
        var splashActivity: SplashActivity? = null
        val codec: MessageCodec<Any?> by lazy { StandardMessageCodec() }
    }
}
