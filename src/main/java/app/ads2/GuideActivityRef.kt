package app.ads2

import flashlight.flashlightapp.ledlight.torch.activity.GuideLanguageActivity
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Holds a reference to the [GuideLanguageActivity]; the companion also provides the message
 * codec.
 */
interface GuideActivityRef {
    companion object {
        var guideActivity: GuideLanguageActivity? = null
        val codec: MessageCodec<Any?> by lazy { StandardMessageCodec() }
    }
}
