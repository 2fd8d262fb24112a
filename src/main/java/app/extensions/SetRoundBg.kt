/*
 * Edits the view's mutated GradientDrawable background, or a new one whose corner radius is half
 * the smaller side, then sets it back.
 */
package app.extensions

import android.graphics.drawable.GradientDrawable
import android.view.View

fun View.setRoundBg(block: RoundBg.() -> Unit) {
    val drawable = (background?.mutate() as? GradientDrawable) ?: GradientDrawable().apply {
        cornerRadius = minOf(width, height) / 2f
    }
    RoundBg(drawable).block()
    background = drawable
}
