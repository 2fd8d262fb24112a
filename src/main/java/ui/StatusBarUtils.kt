/*
 * Status bar helpers built on AndroidX window insets. They set light or dark status bar icons, pad
 * a view below the status bar, show or hide the bar, and make it transparent with content drawn
 * behind it. Each method that uses the window returns quietly when the activity has none.
 */
package ui

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarUtils {
    @JvmStatic
    fun applyStatusBarStyle(isDarkTheme: Boolean, context: Activity) {
        val window = context.window ?: return
        // A dark theme turns the light status bar appearance off, which gives light icons.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDarkTheme
    }

    @JvmStatic
    fun applyStatusBarInset(binding: View, isDarkTheme: Boolean) {
        // The starting top padding is captured once, so each inset pass adds the bar height to it
        // without stacking: 16 px plus a 24 px bar stays 40 px on every pass.
        val top = binding.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(binding) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.setPadding(view.paddingLeft, top + bars.top, view.paddingRight, view.paddingBottom)
            insets
        }
        // Triggers a first inset pass, so the padding applies without waiting for a layout change.
        ViewCompat.requestApplyInsets(binding)
    }

    @JvmStatic
    fun setStatusBarVisible(visible: Boolean, activity: Activity) {
        val window = activity.window ?: return
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        if (visible) {
            controller.show(WindowInsetsCompat.Type.statusBars())
        } else {
            controller.hide(WindowInsetsCompat.Type.statusBars())
            // While hidden, the bar can be brought back for a moment by swiping from the screen
            // edge.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    @JvmStatic
    fun setStatusBarTransparent(isDarkTheme: Boolean, context: Activity) {
        val window = context.window ?: return
        // Content is now laid out under the status bar, so views must handle the top inset
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDarkTheme
    }
}
