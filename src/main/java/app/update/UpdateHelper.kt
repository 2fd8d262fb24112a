/*
 * Logs under the "AppUpgrade" tag and gets the update manager from AppUpdateHelper as a nullable
 * value.
 */
package app.update

import android.content.Context
import android.util.Log
import appupdate.AppUpdateManager

object UpdateHelper {
    @JvmStatic
    fun log(message: String) {
        Log.d("AppUpgrade", message)
    }

    @JvmStatic
    fun getUpdateManager(context: Context): AppUpdateManager? = AppUpdateHelper.getAppUpdateManager(context)
}
