/*
 * Decides whether a flash alert may fire for an incoming call (1), an SMS (2) or a notification
 * (3) by running a fixed chain of vetoes. The chain is: the global blocking flag, the main switch,
 * the per-type switch, do-not-disturb time, the battery threshold, phone in use, and then the
 * ringer-mode switches. The first check that fails logs its reason, shows it as a toast when an
 * app instance is held, and returns false. True comes back only when every check passes. Settings
 * are read fresh on each call, and only the do-not-disturb time check runs on the IO dispatcher.
 */
package app.flashing

import android.content.Context
import android.media.AudioManager
import android.os.BatteryManager
import android.os.PowerManager
import app.logging.Logger
import app.prefs.AppSettings
import common.AppHolder
import common.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.StringDecoder

/**
 * A flashType outside 1–3 skips every per-type switch and goes straight to the shared checks.
 */
suspend fun checkFlashEnableCoroutine(
    context: Context,
    flashType: Int, // 1: 来电   2:短信   3:通知
): Boolean {
    // The blocking flag is checked first and vetoes every type, whatever the settings say.
    if (FlashingHelper.blockingListeningFlash) {
        val str = "checkFlashEnable: flashType = ${flashType}, blocking Listening Flash"
        Logger.e("FlashingHelper") {
            str
        }
        // When AppHolder.app is null the toast is skipped, but the log line is still written. The
        // same holds for every veto below.
        AppHolder.app?.let {
            ToastUtils.showToast(it, str)
        }
        return false
    }
    if (!AppSettings.flashAlertSwitch4Main) {
        val str = "checkFlashEnable: flashType = ${flashType}, main switch is off"
        Logger.e("FlashingHelper") {
            str
        }
        AppHolder.app?.let {
            ToastUtils.showToast(it, str)
        }
        return false
    }
    if (flashType == 1 && !AppSettings.flashAlertSwitch4IncomingCall) {
        val str = "checkFlashEnable: flashType = ${flashType}, incoming call switch is off"
        Logger.e("FlashingHelper") {
            str
        }
        AppHolder.app?.let {
            ToastUtils.showToast(it, str)
        }
        return false
    }
    if (flashType == 2 && !AppSettings.flashAlertSwitch4SMS) {
        val str = "checkFlashEnable: flashType = ${flashType}, sms switch is off"
        Logger.e("FlashingHelper") {
            str
        }
        AppHolder.app?.let {
            ToastUtils.showToast(it, str)
        }
        return false
    }
    if (flashType == 3 && !AppSettings.flashAlertSwitch4Notification) {
        val str = "checkFlashEnable: flashType = ${flashType}, notification switch is off"
        Logger.e("FlashingHelper") {
            str
        }
        AppHolder.app?.let {
            ToastUtils.showToast(it, str)
        }
        return false
    }
    // 勿扰模式
    if (AppSettings.flashAlertSwitch4DoNotDisturb && withContext(Dispatchers.IO) { FlashingHelper.isDoNotDisturbTime() }) {
        // Reached only when the do-not-disturb switch is on and the time check reports a quiet
        // period. Because of the && short-circuit, the IO switch is skipped entirely when the
        // switch is off.
        val str = "checkFlashEnable: flashType = ${flashType}, do not disturb time"
        Logger.e("FlashingHelper") {
            str
        }
        AppHolder.app?.let {
            ToastUtils.showToast(it, str)
        }
        return false
    }

    // 省电模式
    if (AppSettings.flashAlertSwitch4PowerSaving) {
        // The comparison is inclusive. With a threshold of 20, a battery at 20 % blocks the flash
        // and a battery at 21 % passes.
        AppSettings.flashAlertPowerSavingPercentage.let { percentage ->
            val batteryManager = context.getSystemService(StringDecoder.decode("", "")) as BatteryManager

            // BATTERY_PROPERTY_CAPACITY gives the remaining charge as an integer percentage.
            val batLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            if (batLevel <= percentage) {
                val str = "checkFlashEnable: flashType = $flashType, Battery is low"
                Logger.e("FlashingHelper") {
                    str
                }
                AppHolder.app?.let {
                    ToastUtils.showToast(it, str)
                }
                return false
            }
        }
    }

    // This if has no braces, so the whole also block is its body and runs only when the
    // phone-in-use switch is on.
    if (AppSettings.flashAlertSwitch4PhoneInUse)
        (context.getSystemService(StringDecoder.decode("", "")) as PowerManager).also {
            // isInteractive is true while the device is awake and ready for the user, so a lit
            // screen blocks the flash.
            if (it.isInteractive) {
                val str = "checkFlashEnable: flashType = ${flashType}, Phone In Use do not Flash"
                Logger.e("FlashingHelper") {
                    str
                }
                AppHolder.app?.let {
                    ToastUtils.showToast(it, str)
                }
                return false
            }
        }

    (context.getSystemService(StringDecoder.decode("", "")) as AudioManager).let { audioManager ->
        val ringMode = audioManager.ringerMode
        // Each ringer mode is checked against its own setting. The flash is blocked only when the
        // current mode's setting is off, so a mode outside these three always passes.
        if (!AppSettings.flashAlertSoundMode && ringMode == AudioManager.RINGER_MODE_NORMAL) {
            val str = "checkFlashEnable: flashType = ${flashType}, Sound mode is off"
            Logger.e("FlashingHelper") {
                str
            }
            AppHolder.app?.let {
                ToastUtils.showToast(it, str)
            }
            return false
        }
        if (!AppSettings.flashAlertVibrateMode && ringMode == AudioManager.RINGER_MODE_VIBRATE) {
            val str = "checkFlashEnable: flashType = ${flashType}, Vibrate mode is off"
            Logger.e("FlashingHelper") {
                str
            }
            AppHolder.app?.let {
                ToastUtils.showToast(it, str)
            }
            return false
        }
        if (!AppSettings.flashAlertMuteMode && ringMode == AudioManager.RINGER_MODE_SILENT) {
            val str = "checkFlashEnable: flashType = ${flashType}, Mute mode is off"
            Logger.e("FlashingHelper") {
                str
            }
            AppHolder.app?.let {
                ToastUtils.showToast(it, str)
            }
            return false
        }
    }
    // Every veto has passed.
    return true
}
