/*
 * Defers fetching the application context until first read, then reuses it.
 */
package app.ads

import android.content.Context

object AppContextHolder {
    @JvmStatic
    val appContextLazy: Lazy<Context> = lazy { AdAppHelper.getAppContext() }
}
