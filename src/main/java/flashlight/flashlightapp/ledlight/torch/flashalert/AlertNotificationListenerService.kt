/*
 * Reacts to posted notifications from other apps that are not ongoing. For each one it launches
 * handleFlashByListener on the main dispatcher with the poster's package name, inside a scope
 * cancelled in onDestroy.
 */
package flashlight.flashlightapp.ledlight.torch.flashalert

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.flashing.handleFlashByListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AlertNotificationListenerService : NotificationListenerService() {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later notifications.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        val notification = sbn ?: return
        if (notification.packageName == packageName || notification.isOngoing) return
        scope.launch {
            handleFlashByListener(this@AlertNotificationListenerService, notification.packageName)
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
