package s7

import android.os.SystemClock
import android.view.View

object UpdateUtils {
    fun <T : View> setDebouncedClick(view: T, interval: Long, action: (T) -> Unit) {
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= interval) {
                lastClick = now
                action(view)
            }
        }
    }
}
