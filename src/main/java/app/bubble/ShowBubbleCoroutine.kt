package app.bubble

import app.debug.DebugSettings
import app.prefs.AppSettings
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ShowBubbleCoroutine(private val activity: MainActivity) {

    // Shows the map guide tip once (always when the debug flag is set) and hides it after 5 seconds.
    suspend fun show() {
        if (!AppSettings.isShownMainBubble || DebugSettings.mapBubble) {
            withContext(Dispatchers.Main) {
                MapGuideCoroutine(activity).run()
            }
            AppSettings.isShownMainBubble = true
            delay(5000)
            withContext(Dispatchers.Main) {
                HideBubbleCoroutine(activity).run()
            }
        }
    }
}
