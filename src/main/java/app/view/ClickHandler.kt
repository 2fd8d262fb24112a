/*
 * Routes a view click by kind: kind 0 runs a callback after filtering rapid repeat clicks by times
 * kept in view tags, kind 1 passes a menu action to its target, and any other kind hands its
 * payload to a different target type. The target and payload types are fixed by kind and cast only
 * when a click arrives.
 */
package app.view

import android.view.View
import com.my.target.common.menu.MenuAction
import com.my.target.g_2
import com.my.target.j4
import com.my.target.y3

class ClickHandler : View.OnClickListener {
    val kind: Int

    val target: Any?

    val payload: Any?


    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * This constructor always uses kind 0, so the click throttle applies.
     */
    constructor(v: View, action: (View) -> Unit) {
        kind = 0
        this.target = v
        payload = action
    }


    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                // Ignores a click that comes within the interval (tag 1123461123, 600 ms by default) after the last one
                val target = target as View
                val payload = payload as (View) -> Unit
                val currentTimeMillis = System.currentTimeMillis()
                val tag = target.getTag(1123460103)
                // With no stored time, -601 is used, so the first click always passes.
                val lastClickTime = if (tag!=null) target.getTag(1123460103) as Long else -601L

                // A click is dropped only when the clock has not gone back and less than the
                // interval has passed: with the last click at 1000 and interval 600, a click at
                // 1400 is dropped and one at 1700 is accepted.
                if (currentTimeMillis >= lastClickTime && currentTimeMillis - (if (target.getTag(1123460103)!=null) target.getTag(1123460103) as Long else -601L) < (if (target.getTag(1123461123)!=null) target.getTag(1123461123) as Long else 600L))
                    return
                // The time is stored only for accepted clicks, so dropped clicks do not extend the
                // quiet period.
                target.setTag(1123460103, System.currentTimeMillis())
                payload.invoke(view as View)
                return
            }

            1 -> {
                (target as g_2).a(payload as MenuAction, view)
                return
            }

            else -> {
                (target as j4).a(payload as y3, view)
                return

            }
        }
    }
}
