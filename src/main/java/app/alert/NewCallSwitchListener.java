/*
 * Handles the new-call switch on the flash alert screen: turning it on reports "newcall_on", and
 * each change saves the checked state through SaveNewCallFlagJob.
 */
package app.alert;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;

import android.widget.CompoundButton;

import app.flashlight.core.EventSender;

import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertActivity;
import flashlight.flashlightapp.ledlight.torch.activity.alert.SaveNewCallFlagJob;

import androidx.lifecycle.LifecycleOwnerKt;

public final class NewCallSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FlashAlertActivity activity;

    public NewCallSwitchListener(FlashAlertActivity flashAlertActivity) {
        this.activity = flashAlertActivity;

    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            EventSender.sendMainEvent(activity, "newcall_on");
        }
        // Turning the switch off sends no event but still saves false, on the IO dispatcher in the
        // activity's lifecycle scope.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new SaveNewCallFlagJob(isChecked, null), 2);

    }
}
