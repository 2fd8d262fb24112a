// Stand-in for g2.i_2, the R8-renamed Logger of androidx.work (writes to Logcat).
package g2

import android.util.Log

abstract class i_2 {
    abstract fun a(tag: String, message: String)

    abstract fun b(tag: String, message: String)

    class a_2(@JvmField val c: Int) : i_2() {
        override fun a(tag: String, message: String) {
            if (c <= Log.DEBUG) Log.d(tag, message)
        }

        override fun b(tag: String, message: String) {
            if (c <= Log.ERROR) Log.e(tag, message)
        }
    }

    companion object {
        private val logger: i_2 = a_2(Log.INFO)

        @JvmStatic
        fun d(): i_2 = logger
    }
}
