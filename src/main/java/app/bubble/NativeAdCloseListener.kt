/*
 * Finishes the welcome-back screen when it is invoked with the clicked view.
 */
package app.bubble

import android.view.View
import flashlight.flashlightapp.ledlight.torch.activity.WelcomeBackActivity

class NativeAdCloseListener(private val activity: WelcomeBackActivity) : (View) -> Unit {
    override fun invoke(view: View) { activity.finish() }
}
