package adrun

import androidx.lifecycle.lifecycleScope
import app.ads2.SplashActivityRef
import app.bubble.checkSpecialPhoneShowAd
import kotlinx.coroutines.launch

/** The other splash ad command: shows the splash ad after the per-device wait. */
class AlternateAdCommand {
    init {
        SplashActivityRef.splashActivity?.let { splash ->
            splash.lifecycleScope.launch { checkSpecialPhoneShowAd(splash) }
        }
    }
}
