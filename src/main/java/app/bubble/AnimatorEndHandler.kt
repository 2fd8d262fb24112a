/*
 * Animator listener whose behaviour depends on mode: in mode 0, the splash activity opens the main
 * screen when the animation ends.
 */
package app.bubble

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.google.android.material.bottomappbar.BottomAppBar

import flashlight.flashlightapp.ledlight.torch.activity.SplashActivity

class AnimatorEndHandler(
    @JvmField val target: Any,
    @JvmField val mode: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        when (mode) {
            0 -> (target as SplashActivity).startMainActivity()
            else -> target as BottomAppBar
        }
    }

    override fun onAnimationStart(animator: Animator) {
        when (mode) {
            // Mode 1 skips the base start callback; every other mode forwards to it.
            1 -> { /* no-op */ }
            else -> super.onAnimationStart(animator)
        }
    }
}
