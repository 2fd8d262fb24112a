// Stand-in for timing.TimeSource, the renamed Clock of Firebase DataTransport (not served here).
package timing

import android.os.SystemClock

class TimeSource {
    fun getTime(): Long = SystemClock.elapsedRealtime()
}
