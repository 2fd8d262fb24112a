/*
 * Flips a view horizontally when autoMirrored is set and the first configured locale is
 * right-to-left; otherwise it resets scaleX to 1.
 */
package ui

import android.text.TextUtils
import android.view.View

object MenuIconUtils {
    @JvmStatic
    fun applyIconStyle(view: View, autoMirrored: Boolean) {
        val rtl = TextUtils.getLayoutDirectionFromLocale(view.resources.configuration.locales.get(0)) == View.LAYOUT_DIRECTION_RTL
        view.scaleX = if (autoMirrored && rtl) -1f else 1f
    }
}
