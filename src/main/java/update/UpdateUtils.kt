package update

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.View
import app.ads.AdAppHelper

object UpdateUtils {
    @JvmStatic
    fun setOnThrottledClick(view: View, intervalMs: Long, action: (View) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= intervalMs) {
                last = now
                action(it)
            }
        }
    }

    @JvmStatic
    fun getLanguageIndex(context: Context): Int = AdAppHelper.getSavedLanguageIndex(context)

    @JvmStatic
    fun check(activity: Activity) {
        Log.d("UpdateUtils", "check " + activity.javaClass.simpleName)
    }
}
