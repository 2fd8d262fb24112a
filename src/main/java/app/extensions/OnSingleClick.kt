package app.extensions

import android.os.SystemClock
import android.view.View

fun View.onSingleClick(delayed: Long, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= delayed) {
            last = now
            action(it)
        }
    }
}
