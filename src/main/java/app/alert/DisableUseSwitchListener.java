/*
 * Reacts to the phone-in-use switch on the flash alert settings screen: turning it on reports
 * "disableuse_on", and every change, on or off, saves the new state through SavePhoneInUseFlagJob.
 */
package app.alert;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;

import android.widget.CompoundButton;

import app.flashlight.core.EventSender;

import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertSettingsActivity;
import flashlight.flashlightapp.ledlight.torch.activity.alert.SavePhoneInUseFlagJob;

import androidx.lifecycle.LifecycleOwnerKt;

public final class DisableUseSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FlashAlertSettingsActivity activity;

    public DisableUseSwitchListener(FlashAlertSettingsActivity flashAlertSettingsActivity) {
        this.activity = flashAlertSettingsActivity;

    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked){
            EventSender.sendMainEvent(activity, "disableuse_on");
        }


        // The save runs on the IO dispatcher in the activity's lifecycle scope, which keeps the
        // write off the main thread.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new SavePhoneInUseFlagJob(isChecked, null), 2);
    }
}
