package host

import app.ads2.SplashActivityRef
import flashlight.flashlightapp.ledlight.torch.activity.SplashActivity

interface SplashHost {
    companion object {
        @JvmStatic
        var current: SplashHost?
            get() = SplashActivityRef.splashActivity
            set(value) {
                SplashActivityRef.splashActivity = value as? SplashActivity
            }
    }
}
