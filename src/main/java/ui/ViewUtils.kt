/*
 * setVisible uses GONE rather than INVISIBLE, so hidden views free their space.
 * setViewFitsSystemWindows requests a fresh insets pass so the new setting takes effect.
 */
package ui

import android.view.View

object ViewUtils {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setViewFitsSystemWindows(view: View, fits: Boolean) {
        view.fitsSystemWindows = fits
        view.requestApplyInsets()
    }
}
