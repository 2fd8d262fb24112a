package clicks

import android.os.SystemClock
import android.view.View

object UpdateUtils {
    @JvmStatic
    fun setDebounceClick(view: View, intervalMs: Long, action: (View) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= intervalMs) {
                last = now
                action(it)
            }
        }
    }
}
