/*
 * Handles the SMS switch on the flash alert screen: turning it on reports "SMS_on" and starts
 * ForegroundService through its Starter, and each change saves the state with SaveSmsFlagJob.
 */
package app.alert;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;

import android.widget.CompoundButton;

import app.flashlight.core.EventSender;

import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertActivity;
import flashlight.flashlightapp.ledlight.torch.activity.alert.SaveSmsFlagJob;
import flashlight.flashlightapp.ledlight.torch.flashalert.ForegroundService;

import androidx.lifecycle.LifecycleOwnerKt;

public final class SmsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FlashAlertActivity activity;

    public SmsSwitchListener(FlashAlertActivity flashAlertActivity) {
        this.activity = flashAlertActivity;

    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            EventSender.sendMainEvent(activity, "SMS_on");
            // The service is started only when the switch turns on; turning it off leaves the
            // service alone and only saves false.
            ForegroundService.Starter.start(activity);
        }
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new SaveSmsFlagJob(isChecked, null), 2);
    }
}
