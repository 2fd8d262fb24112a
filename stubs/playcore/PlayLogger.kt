// Stand-in for playcore.PlayLogger, the renamed logger of Play Core internals (writes to Logcat).
package playcore

import android.util.Log

class PlayLogger(@JvmField val tag: String) {
    fun info(message: String) {
        Log.i("PlayCore", "$tag : $message")
    }
}
