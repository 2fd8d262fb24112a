package ui

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat

object MenuIconUtils {
    @JvmStatic
    fun applySystemBar(isDarkTheme: Boolean, context: Activity) {
        val window = context.window ?: return
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDarkTheme
    }

    @JvmStatic
    fun applyIconStyle(view: View, autoMirrored: Boolean) {
        val rtl = TextUtils.getLayoutDirectionFromLocale(view.resources.configuration.locales.get(0)) == View.LAYOUT_DIRECTION_RTL
        view.scaleX = if (autoMirrored && rtl) -1f else 1f
    }
}
