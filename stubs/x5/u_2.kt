// Stand-in for x5.u_2, the R8-renamed Crashlytics non-fatal report task of Firebase Crashlytics core (not served here; writes to Logcat).
package x5

import android.util.Log
import t5.d_2

class u_2(
    private val controller: d_2.b_3,
    private val time: Long,
    private val throwable: Throwable,
    private val thread: Thread
) : Runnable {
    override fun run() {
        Log.e(d_2.TAG, "Non-fatal on ${thread.name} at $time", throwable)
    }
}
