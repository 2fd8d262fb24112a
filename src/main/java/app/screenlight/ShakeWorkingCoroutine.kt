/*
 * Every 150 ms, builds a 150 ms fade from the current shakeColor to a darker shade. It sets that
 * fade as the layout background on the main thread, then resets shakeColor to black.
 */
package app.screenlight

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ShakeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ShakeActivity.shakeWorking() {
    while (true) {
        val (shakeR, shakeG, shakeB) = shakeColor
        val colorDrawable = ColorDrawable(Color.rgb(shakeR, shakeG, shakeB))
        // Fade each channel down by 51, stopping at 0
        val r = if (shakeR > 50) shakeR-51 else 0
        val g = if (shakeG > 50) shakeG-51 else 0
        val b = if (shakeB > 50) shakeB-51 else 0
        val transitionDrawable = TransitionDrawable(arrayOf(colorDrawable, ColorDrawable(Color.rgb(r, g, b))))
        transitionDrawable.startTransition(150)
        withContext(Dispatchers.Main) {
            binding.relativeLayout.background = transitionDrawable
            // Unless something sets shakeColor again, later ticks fade black to black.
            shakeColor = Triple(0, 0, 0)
        }
        // Matches the transition length, so each fade finishes before the next one starts.
        delay(150)
    }
}
