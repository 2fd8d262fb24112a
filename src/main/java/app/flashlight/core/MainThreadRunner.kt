/*
 * Runs a callback on the main thread: inline when the caller is already there, otherwise posted
 * through a lazily created main-looper handler.
 */
package app.flashlight.core

import android.os.Handler
import android.os.Looper

object MainThreadRunner {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun runOnMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else handler.post(action)
    }
}
