package adrun

import app.ads2.SplashActivityRef
import app.bubble.SplashAdCoroutine

/** The splash ad command: shows the splash ad now, or moves the splash on when none is loaded. */
class AdCommand {
    init {
        SplashActivityRef.splashActivity?.let { SplashAdCoroutine(it).run() }
    }
}
