// Stand-in for x5.t_2, the R8-renamed Crashlytics log task of Firebase Crashlytics core (not served here; writes to Logcat).
package x5

import android.util.Log
import t5.d_2

class t_2(private val controller: d_2.b_3, private val elapsed: Long, private val message: String?) : Runnable {
    override fun run() {
        Log.d(d_2.TAG, "$elapsed $message")
    }
}
