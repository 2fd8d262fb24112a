package app.alert;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;

import android.widget.CompoundButton;

import app.flashlight.core.EventSender;

import app.viewbinding.ActivityFlashAlertSettingsBinding;

import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertSettingsActivity;
import flashlight.flashlightapp.ledlight.torch.activity.alert.SaveDoNotDisturbFlagJob;
import flashlight.flashlightapp.ledlight.view.round.DJRoundTextView;

import androidx.lifecycle.LifecycleOwnerKt;
import flashlight.flashlightapp.ledlight.torch.R;

/**
 * Sends "notdisturb_on" only when switched on. Every toggle restyles both option texts and saves
 * the flag through SaveDoNotDisturbFlagJob.
 */
public final class DoNotDisturbSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FlashAlertSettingsActivity activity;
    public final ActivityFlashAlertSettingsBinding binding;
    public DoNotDisturbSwitchListener(ActivityFlashAlertSettingsBinding activityFlashAlertSettingsBinding,FlashAlertSettingsActivity flashAlertSettingsActivity) {
        this.activity = flashAlertSettingsActivity;
        this.binding = activityFlashAlertSettingsBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked){
            EventSender.sendMainEvent(activity, "notdisturb_on");
        }

        // The option texts follow the switch in color and clickability
        // When off, the options become unclickable and take the second color. Both texts always
        // get the same color.
        final DJRoundTextView firstOption = binding.firstOptionText;
        firstOption.setTextColor(isChecked? activity.getColor(R.color.white) : activity.getColor(R.color.white_disabled));
        firstOption.setClickable(isChecked);

        final DJRoundTextView secondOption = binding.secondOptionText;
        secondOption.setTextColor(isChecked? activity.getColor(R.color.white) : activity.getColor(R.color.white_disabled));
        secondOption.setClickable(isChecked);

        // Saving runs on the background dispatcher for both states, after the option texts have
        // been updated.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new SaveDoNotDisturbFlagJob(isChecked, null), 2);
    }
}
