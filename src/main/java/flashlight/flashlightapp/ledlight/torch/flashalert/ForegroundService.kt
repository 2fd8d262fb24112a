/*
 * While alive, this service listens for the SMS_RECEIVED broadcast and asks FlashingHelper to
 * flash for the default SMS app. onCreate registers the receiver and onDestroy unregisters it, so
 * the receiver lives exactly as long as the service. onStartCommand moves the service to the
 * foreground when a persistent notification can be built. Starter chooses a foreground or a plain
 * start depending on whether notifications are enabled.
 */
package flashlight.flashlightapp.ledlight.torch.flashalert

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.provider.Telephony
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.flashing.FlashingHelper
import app.flashing.NotificationHelper
import app.prefs.AppSettings

class ForegroundService : Service() {

    private val alertReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // flashAlertSwitch4Main gates every alert; flashAlertSwitch4SMS is checked only after
            // that passes, and only for the SMS action.
            if (!AppSettings.flashAlertSwitch4Main) return
            when (intent.action) {
                SMS_RECEIVED -> {
                    if (AppSettings.flashAlertSwitch4SMS) {
                        // Falls back to the fixed package name when no default SMS app is
                        // reported.
                        val smsApp = Telephony.Sms.getDefaultSmsPackage(context) ?: "com.android.mms"
                        FlashingHelper.handleFlashByListener(this@ForegroundService, smsApp)
                    }
                }
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter().apply {
            addAction(SMS_RECEIVED)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later this overload takes an explicit export flag; RECEIVER_EXPORTED
            // lets broadcasts sent from outside the app reach the receiver.
            registerReceiver(alertReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(alertReceiver, filter)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = NotificationHelper.createPersistentNotification(this)
        if (notification != null) {
            startForeground(NOTIFICATION_ID, notification)
        }
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand again, possibly with a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        unregisterReceiver(alertReceiver)
        super.onDestroy()
    }

    object Starter {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ForegroundService::class.java)
            try {
                if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    ContextCompat.startForegroundService(context, intent)
                } else {
                    context.startService(intent)
                }
            } catch (e: Exception) {
                // Any exception from either start call is printed and not rethrown, so callers of
                // start never see a failure.
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val NOTIFICATION_ID = 1001
        private const val SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED"

        fun start(context: Context) {
            Starter.start(context)
        }
    }
}
