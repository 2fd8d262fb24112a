/*
 * Handles the answer to a notification-permission prompt. On true it either opens app settings or
 * logs events, stamps the request time and launches the POST_NOTIFICATIONS request; on false it
 * calls onFailure.
 */
package app.flashing

import app.flashlight.core.EventSender
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity

class NotificationPermissionResult(
    private val activity: MainActivity,
    private val openSettings: Boolean,
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (granted) {
            if (openSettings) {
                PermissionSettings.openAppSettings(activity)
            } else {
                EventSender.logConstantEvent(activity, "notification_apply_first")
                EventSender.logEvent(activity, "main", "notification_apply")
                PermissionSettings.lastRequestTime = System.currentTimeMillis()
                // If no launcher is set, nothing is requested.
                PermissionSettings.notificationPermissionLauncher?.launch("android.permission.POST_NOTIFICATIONS")
            }
        } else {
            PermissionSettings.onFailure?.invoke()
        }
    }
}
