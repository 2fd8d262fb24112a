/*
 * Small helpers: a pending flag, a pass-through decoder, a language index lookup, an event logger
 * and two click throttles.
 */
package app.update

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import app.ads.AdAppHelper

object UpdateUtils {
    @JvmStatic
    var notibarShowPending: Boolean = false

    @JvmStatic
    fun decodeValue(text: String): String = text

    @JvmStatic
    fun getSavedLanguageIndex(context: Context): Int = AdAppHelper.getSavedLanguageIndex(context)

    @JvmStatic
    fun sendEvent(context: Context, name: String, params: Bundle?, firebase: Boolean) {
        // The log line holds the event name and, when present, the bundle's text.
        Log.d("EventSender", name + if (params != null) " " + params else "")
    }

    @JvmStatic
    fun setDelayedClick(view: View?, intervalMs: Int, action: (View) -> Unit) {
        // Each listener keeps its own last time, and clicks closer than intervalMs to the last
        // accepted click are dropped. With 500 ms, clicks at 10000, 10300 and 10600 run, skip and
        // run. A null view gets no listener.
        var last = 0L
        view?.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= intervalMs) {
                last = now
                action(it)
            }
        }
    }

    @JvmStatic
    fun setOnDebouncedClick(view: View, intervalMs: Long, action: () -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= intervalMs) {
                last = now
                action()
            }
        }
    }
}
