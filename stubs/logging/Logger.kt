// Stand-in for a renamed Timber-style logger facade (writes to Logcat).
package logging

import android.util.Log

object Logger {
    @JvmField
    val forest: Forest = Forest()

    class Forest {
        private var tag: String? = null

        fun setTag(tag: String?) {
            this.tag = tag
        }

        fun logVerbose(message: String?) {
            Log.v(tag ?: "Logger", message ?: "null")
            tag = null
        }
    }
}
