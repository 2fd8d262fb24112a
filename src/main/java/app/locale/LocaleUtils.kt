/*
 * Reports whether the first locale of the current configuration lays text out right to left, as
 * Arabic or Hebrew do.
 */
package app.locale

import android.content.Context
import android.text.TextUtils
import android.view.View

object LocaleUtils {
    @JvmStatic
    fun isRtlLanguage(context: Context): Boolean =
        TextUtils.getLayoutDirectionFromLocale(context.resources.configuration.locales.get(0)) == View.LAYOUT_DIRECTION_RTL
}
