/*
 * Guards ad setup with a process-wide flag and gathers small screen, view and logging helpers.
 * ensureInitialized only delegates to initialize, whose first call logs once through log.
 */
package app.ads

import android.content.Context
import android.util.Log
import android.view.View

object AdInitializer {
    @JvmStatic
    var initialized: Boolean = false

    @JvmStatic
    fun initialize(context: Context) {
        // Later calls stop here, so the log line appears once until the flag is reset.
        if (initialized) return
        initialized = true
        log(context, "ads initialized")
    }

    @JvmStatic
    fun ensureInitialized(context: Context) {
        initialize(context)
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun bindAdViews(ad: Any?, adView: View, nativeAdView: Any?) {
        adView.visibility = if (ad != null) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun log(context: Context, message: String) {
        Log.d("ad_log", message)
    }

    @JvmStatic
    fun logError(error: Any?, message: String, context: Context) {
        Log.e("ad_log", message + " " + error)
    }
}
