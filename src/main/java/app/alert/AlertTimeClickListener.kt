/*
 * On click, shows the start time chosen in a MaterialTimePicker on the settings screen as
 * two-digit hours and minutes and hands off saving it.
 */
package app.alert

import Q8.V_2
import Q8.g_2
import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker
import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertSettingsActivity
import flashlight.flashlightapp.ledlight.torch.activity.alert.StartTimeSaver
import androidx.lifecycle.lifecycleScope

class AlertTimeClickListener(
    val activity: FlashAlertSettingsActivity,
    val timePicker: MaterialTimePicker
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.binding.startTimeText.text = String.format(
            "%02d:%02d",
            timePicker.hour % 24,
            timePicker.minute
        )

        // The text is updated first, then g_2.b receives the picker's lifecycleScope, V_2.b, a
        // StartTimeSaver save block, and 2.
        g_2.b(
            timePicker.lifecycleScope,
            V_2.b,
            { StartTimeSaver(timePicker).save() },
            2
        )
    }
}
