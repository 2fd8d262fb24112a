/*
 * Returns the application context held by AdAppHelper, looked up on each call.
 */
package common

import android.content.Context
import app.ads.AdAppHelper

object ContextHolder {
    @JvmStatic
    fun getContext(): Context = AdAppHelper.getAppContext()
}
