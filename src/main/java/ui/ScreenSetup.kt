/*
 * apply forwards the activity to display.DisplayHelper.setup and returns that call's result.
 */
package ui

import android.app.Activity

object ScreenSetup {
    @JvmStatic
    fun apply(activity: Activity) = display.DisplayHelper.setup(activity)
}
