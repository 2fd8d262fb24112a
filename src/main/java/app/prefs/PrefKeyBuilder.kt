/*
 * Combines a pass-through key builder with status bar helpers: one pushes a toolbar's content
 * below the status bar, and two switch the status bar icons between light and dark.
 */
package app.prefs

import android.app.Activity
import android.graphics.Color
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

object PrefKeyBuilder {
    @JvmStatic
    fun build(text: String, key: String): String = text

    @JvmStatic
    fun adjustToolbar(toolbar: Toolbar) {
        val resId = toolbar.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resId <= 0) return
        val statusBarHeight = toolbar.resources.getDimensionPixelSize(resId)
        val params = toolbar.layoutParams
        // Only a fixed positive height grows, for example 168px plus a 72px bar gives 240px.
        // wrap_content and match_parent are negative values, so for those only the top padding
        // grows. Each call adds the bar height again.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight
            toolbar.layoutParams = params
        }
        toolbar.setPadding(toolbar.paddingLeft, toolbar.paddingTop + statusBarHeight, toolbar.paddingRight, toolbar.paddingBottom)
    }

    @JvmStatic
    fun setStatusBarLightMode(lightMode: Boolean, activity: Activity) {
        val window = activity.window ?: return
        // Content now extends under the bar, which is made transparent. lightMode true asks for
        // dark icons.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightMode
    }

    @JvmStatic
    fun setDebugMode(isDarkTheme: Boolean, context: Activity) {
        val window = context.window ?: return
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDarkTheme
    }
}
