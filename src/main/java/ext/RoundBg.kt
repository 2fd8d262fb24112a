/*
 * Wraps a GradientDrawable so that setRoundBg blocks can set its fill; both setters call setColor.
 */
package ext

import android.graphics.drawable.GradientDrawable

class RoundBg(private val drawable: GradientDrawable) {
    fun setBgColor(color: Int) {
        drawable.setColor(color)
    }

    fun setSolidColor(color: Int) {
        drawable.setColor(color)
    }
}
