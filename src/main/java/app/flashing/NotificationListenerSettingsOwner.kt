/*
 * Checks whether this app is an enabled notification listener and, if not, flags a request in
 * progress and hands off to ListenerSettingsOpener with the request type.
 */
package app.flashing

import android.app.Activity
import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationListenerSettingsOwner {
    @JvmStatic
    var requestType: Int = 0

    @JvmStatic
    var settingsOpened: Boolean = false

    @JvmStatic
    var isRequesting: Boolean = false

    @JvmStatic
    fun hasAccess(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    @JvmStatic
    fun checkAccess(activity: Activity, type: Int): Boolean {
        if (hasAccess(activity)) return true
        isRequesting = true
        ListenerSettingsOpener(this, type, activity).invoke(true)
        // false only means access was missing at the moment of the call.
        return false
    }
}
