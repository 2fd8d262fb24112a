/*
 * Opens the system notification-listener settings screen when invoked with true, and does nothing
 * on false. The component name of AlertNotificationListenerService is passed both as a direct
 * extra and inside a bundle, under the settings fragment-args keys.
 */
package app.flashing

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import ads.AdState
import flashlight.flashlightapp.ledlight.torch.flashalert.AlertNotificationListenerService

class ListenerSettingsOpener(
    private val owner: NotificationListenerSettingsOwner,
    private val value: Int,
    private val activity: Activity,
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (granted) {
            NotificationListenerSettingsOwner.requestType = value
            // requestType stays stored even if the launch fails. A thrown exception is only
            // printed, and it skips setting both flags below.
            try {
                val action = Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS
                val args = Bundle()
                val component = ComponentName(activity.packageName, AlertNotificationListenerService::class.java.getName()).flattenToString()
                args.putString(":settings:fragment_args_key", component)
                val intent = Intent(action).apply {
                    putExtra(":settings:fragment_args_key", component)
                    putExtra(":settings:show_fragment_args", args)
                }
                activity.startActivity(intent)
                AdState.adLocked = true
                NotificationListenerSettingsOwner.settingsOpened = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
