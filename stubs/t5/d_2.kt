// Stand-in for t5.d_2, the R8-renamed FirebaseCrashlytics of Firebase Crashlytics (not served here; writes to Logcat).
package t5

import android.util.Log
import java.util.concurrent.Callable

class d_2 private constructor() {
    @JvmField
    val a: a_3 = a_3()

    /**
     * Only logs the id here; Crashlytics itself stores it with crash reports.
     */
    fun b(userId: String?) {
        Log.i(TAG, "setUserId: $userId")
    }

    class a_3 {
        @JvmField
        val d: Long = System.currentTimeMillis()

        @JvmField
        val g: b_3 = b_3()
    }

    class b_3 {
        @JvmField
        val e: c_3 = c_3()
    }

    class c_3 {
        fun a(runnable: Runnable) {
            a(Callable { runnable.run() })
        }

        fun a(callable: Callable<*>) {
            try {
                callable.call()
            } catch (e: Exception) {
                Log.w(TAG, "Crashlytics task failed", e)
            }
        }
    }

    companion object {
        const val TAG = "FirebaseCrashlytics"

        private val instance = d_2()

        @JvmStatic
        fun a(): d_2 = instance
    }
}
