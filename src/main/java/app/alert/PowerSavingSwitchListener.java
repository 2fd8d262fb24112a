/*
 * Reacts to the power-saving switch on the flash alert settings screen: turning it on reports
 * "powersaving_on", and every change, on or off, saves the state through SavePowerSavingFlagJob.
 */
package app.alert;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;

import android.widget.CompoundButton;

import app.flashlight.core.EventSender;

import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertSettingsActivity;
import flashlight.flashlightapp.ledlight.torch.activity.alert.SavePowerSavingFlagJob;

import androidx.lifecycle.LifecycleOwnerKt;

public final class PowerSavingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FlashAlertSettingsActivity activity;

    public PowerSavingSwitchListener(FlashAlertSettingsActivity flashAlertSettingsActivity) {
        this.activity = flashAlertSettingsActivity;

    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked){
            EventSender.sendMainEvent(activity, "powersaving_on");
        }


        // The flag is written on the IO dispatcher within the activity's lifecycle scope, so
        // saving off works the same way as saving on.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new SavePowerSavingFlagJob(isChecked, null), 2);
    }
}
