/*
 * Receiver for setRoundBg blocks that sets the drawable's solid fill color.
 */
package app.extensions

import android.graphics.drawable.GradientDrawable

class RoundBg(private val drawable: GradientDrawable) {
    fun solidColor(color: Int) {
        drawable.setColor(color)
    }
}
