package flashlight.flashlightapp.ledlight.torch.flashalert

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.flashing.FlashingHelper
import app.prefs.AppSettings

class AlertNotificationListenerService : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        val notification = sbn ?: return
        if (notification.packageName == packageName || notification.isOngoing) return
        if (!AppSettings.flashAlertSwitch4Main || !AppSettings.flashAlertSwitch4Notification) return
        FlashingHelper.handleFlashByListener(this, notification.packageName)
    }
}
