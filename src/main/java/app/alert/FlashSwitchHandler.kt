/*
 * Reacts to the alert main switch being toggled, and every change is logged first. Turning it on
 * starts mainSwitchOnRoutine on the main dispatcher. It then either hides the divider and logs the
 * switch as on, when phone permission is already granted, or installs a result callback and
 * requests that permission. Turning it off only shows the divider, and in both cases
 * updateSwitchState is launched with the new value.
 */
package app.alert

import android.view.View
import app.flashing.PhonePermissionHelper
import app.flashlight.core.EventSender
import app.viewbinding.SettingsBinding
import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlashSwitchHandler(val activity: FlashAlertActivity, val binding: SettingsBinding) {


    fun onSwitchChanged(isChecked: Boolean){
        val binding = this.binding
        val activity = this.activity

            EventSender.sendMainEvent(activity, "alert_mainswitch_click")


            if (isChecked) {
                // launch queues the routine on the main dispatcher instead of running it inline,
                // so the permission check below runs before the routine starts.
                activity.lifecycleScope.launch(Dispatchers.Main){
                    mainSwitchOnRoutine(binding, activity)
                }
                if (PhonePermissionHelper.hasPhonePermission(activity)) {
                    binding.divider.visibility = View.GONE
                    EventSender.sendMainEvent(activity, "alert_mainswitch_on")
                } else {
                    // The callback is stored before the request is made, so the result of this
                    // request finds it already set.
                    PhonePermissionHelper.onPermissionResult =
                        permissionResultCallback(binding, activity)
                    PhonePermissionHelper.requestPhonePermission(activity)
                }
            } else {
                // Switching off shows the divider again, and no separate off event is sent.
                binding.divider.visibility = View.VISIBLE
            }
            activity.lifecycleScope.launch(Dispatchers.Main) {
                updateSwitchState(
                    isChecked
                )
            }

    }
}
