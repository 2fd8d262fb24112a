/*
 * Reads the picker's hour and minute and stores them as the do-not-disturb start time in
 * AppSettings.
 */
package flashlight.flashlightapp.ledlight.torch.activity.alert

import app.prefs.AppSettings
import com.google.android.material.timepicker.MaterialTimePicker

class StartTimeSaver(private val picker: MaterialTimePicker) {
    fun save() {
        // hour is already reduced modulo 24
        val hour = picker.hour
        val minute = picker.minute
        // Parts are not zero-padded, so 7:00 is stored as "7:0" and 22:15 as "22:15".
        val value = "${hour}:${minute}"
        AppSettings.flashAlertDoNotDisturbStart = value
    }
}
