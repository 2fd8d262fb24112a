/*
 * Draws a drawable divider under RecyclerView items. getItemOffsets reserves a gap of height
 * pixels under every adapter item except the last. onDraw then paints the drawable into the gaps
 * below the attached children, across the list's width inside its padding.
 */
package widget

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration : RecyclerView.ItemDecoration() {
    var drawable: Drawable? = null

    var width: Int = 0

    /**
     * Thickness in pixels of both the reserved gap and the painted divider; 0 leaves neither.
     */
    var height: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get a bottom gap and position 4 gets none. A view with no
        // adapter position, such as one being removed, gets no gap.
        if (position != RecyclerView.NO_POSITION && position < count - 1) outRect.set(0, 0, 0, height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no drawable set, nothing is painted, but the gaps are still reserved.
        val divider = drawable ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Skips the last attached child, so no divider follows it.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            // The divider starts below the child's bottom margin, inside the gap reserved by
            // getItemOffsets.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + height)
            divider.draw(c)
        }
    }
}
