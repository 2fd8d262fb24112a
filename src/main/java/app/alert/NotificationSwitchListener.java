/*
 * Handles the notification switch on the flash alert screen: turning it on reports
 * "notification_on" and starts ForegroundService through its Starter, and each change saves the
 * state with SaveNotificationFlagJob.
 */
package app.alert;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;

import android.widget.CompoundButton;

import app.flashlight.core.EventSender;

import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertActivity;
import flashlight.flashlightapp.ledlight.torch.activity.alert.SaveNotificationFlagJob;
import flashlight.flashlightapp.ledlight.torch.flashalert.ForegroundService;

import androidx.lifecycle.LifecycleOwnerKt;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FlashAlertActivity activity;

    public NotificationSwitchListener(FlashAlertActivity flashAlertActivity) {
        this.activity = flashAlertActivity;

    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            EventSender.sendMainEvent(activity, "notification_on");
            // Only the on path starts the service; turning the switch off stops nothing here and
            // only saves false in the background.
            ForegroundService.Starter.start(activity);
        }
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new SaveNotificationFlagJob(isChecked, null), 2);
    }
}
