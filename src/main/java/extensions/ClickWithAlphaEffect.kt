/*
 * Dims a view to 60% alpha while it is pressed and restores it on release or cancel. The touch
 * listener returns false, so normal click handling still runs the action.
 */
package extensions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

@SuppressLint("ClickableViewAccessibility")
fun <T : View> T.clickWithAlphaEffect(action: (T) -> Unit) {
    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        false
    }
    setOnClickListener { action(this) }
}
