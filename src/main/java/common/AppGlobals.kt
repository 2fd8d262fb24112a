/*
 * Shared app state: a new-user flag, the application context from AdAppHelper, and a right-to-left
 * check based on the first configured locale.
 */
package common

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.ads.AdAppHelper

object AppGlobals {
    @JvmStatic
    var isNewUser: Boolean = false

    @JvmStatic
    fun appContext(): Context = AdAppHelper.getAppContext()

    @JvmStatic
    fun isRtl(context: Context): Boolean =
        TextUtils.getLayoutDirectionFromLocale(context.resources.configuration.locales.get(0)) == View.LAYOUT_DIRECTION_RTL
}
