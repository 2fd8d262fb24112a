/*
 * Copies each animated value into the panel's progress bar, skipping a null bar; the animator must
 * produce Int values.
 */
package app.dialog2

import android.animation.ValueAnimator

class ProgressAnimatorListener(private val panel: BrightnessPanel, private val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        panel.progressBar?.progress = animation.animatedValue as Int
    }
}
