package app.bubble

import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import flashlight.flashlightapp.ledlight.torch.activity.SettingsActivity

/**
 * Global layout listener that slides the settings panel in from below
 * once it has been laid out, then unregisters itself.
 */
class SlideInLayoutListener(val activity: SettingsActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Starts a translation from one panel height below its position back to
     * its place, so the panel slides up into view, and removes this listener.
     */
    override fun onGlobalLayout() {
        val activity = this.activity
        val startY: Float = activity.binding.panel.height * 1f
        val animation: Animation = TranslateAnimation(1, 0f, 2, 0f, 0, startY, 0, 0f).apply {
            duration = 500
        }
        activity.binding.panel.startAnimation(animation)
        activity.binding.panel.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
