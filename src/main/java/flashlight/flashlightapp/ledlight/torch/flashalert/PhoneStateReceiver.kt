package flashlight.flashlightapp.ledlight.torch.flashalert

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import app.flashing.FlashingHelper
import app.prefs.AppSettings

class PhoneStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        val ringing = intent.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_RINGING
        if (ringing) {
            if (!AppSettings.flashAlertSwitch4Main || !AppSettings.flashAlertSwitch4IncomingCall) return
        } else {
            FlashingHelper.flashController?.cancel()
        }
        FlashingHelper.handleFlashByPhoneState(context.applicationContext, ringing)
    }
}
