/*
 * Forwards to AdAppHelper.getAppContext, including its exception when unset.
 */
package app

import android.content.Context
import app.ads.AdAppHelper

object AppContextHolder {
    @JvmStatic
    fun getContext(): Context = AdAppHelper.getAppContext()
}
