package host

import app.ads2.SplashActivityRef
import flashlight.flashlightapp.ledlight.torch.activity.SplashActivity

interface SplashHost {
    companion object {
        @JvmStatic
        var current: SplashHost? = null
            set(value) {
                field = value
                SplashActivityRef.splashActivity = value as? SplashActivity
            }
    }
}
