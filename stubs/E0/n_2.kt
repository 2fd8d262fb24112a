// Stand-in for E0.n_2, the R8-renamed Log of ExoPlayer as bundled in AppLovin (writes to Logcat).
package E0

import android.util.Log

object n_2 {
    @JvmStatic
    fun f(tag: String, message: String) {
        Log.w(tag, message)
    }
}
