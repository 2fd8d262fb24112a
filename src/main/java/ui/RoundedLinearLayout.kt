/*
 * Clips a LinearLayout's drawing to a rounded rectangle. Its path is rebuilt whenever the size or
 * radius changes and is applied around each draw.
 */
package ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.TypedValue
import android.widget.LinearLayout

open class RoundedLinearLayout @JvmOverloads constructor(context: Context?) : LinearLayout(context) {
    private var radius = 0
    private val clipPath = Path()

    private fun updateClipPath(w: Int, h: Int) {
        clipPath.reset()
        val rect = RectF()
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.addRoundRect(rect, radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        clipPath.close()
    }

    final override fun draw(canvas: Canvas) {
        // Saving first and restoring to the saved count undoes the clip, so it doesn't carry into
        // later drawing on the canvas.
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(count)
    }

    final override fun onSizeChanged(w: Int, h: Int, ow: Int, oh: Int) {
        super.onSizeChanged(w, h, ow, oh)
        updateClipPath(w, h)
    }

    fun setRadius(radius: Int) {
        val r = getContext().getResources().getDisplayMetrics()
        // Converts dp to pixels, so 8 at a density of 2.0 gives 16; the path is then rebuilt at
        // the current size and the view redrawn.
        this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius.toFloat(), r).toInt()
        updateClipPath(getWidth(), getHeight())
        invalidate()
    }
}
