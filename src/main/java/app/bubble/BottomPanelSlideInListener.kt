/*
 * Slides the bottom panel up over 500 ms once layout has measured it.
 */
package app.bubble

import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import flashlight.flashlightapp.ledlight.torch.activity.MainActivity

class BottomPanelSlideInListener(private val activity: MainActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = activity.binding
        // Y goes from the panel height to 0, so a 200 px panel starts 200 px lower.
        val animation: Animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.ABSOLUTE, binding.bottomPanel.height * 1.0f, Animation.ABSOLUTE, 0f)
        animation.duration = 500
        binding.bottomPanel.startAnimation(animation)
        // Removing itself keeps later layout passes from restarting the slide.
        binding.bottomPanel.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
