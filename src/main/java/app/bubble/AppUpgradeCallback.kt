/*
 * Handles an available upgrade by flagging MainActivity for sync and then, once the activity's
 * lifecycle reaches CREATED, running appUpgradeInitCoroutine with the upgrade info.
 */
package app.bubble

import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import androidx.lifecycle.lifecycleScope
import app.logging.Logger
import upgrade.UpgradeInfo

class AppUpgradeCallback(val activity: MainActivity) : (UpgradeInfo) -> Unit {
    override fun invoke(it: UpgradeInfo) {
        Logger.tag("AppUpgrade")
        Logger.d("appUpgradeInit: canUpdate")
        // Set synchronously, so pendingSync is already true while the launched block waits for the
        // lifecycle.
        activity.pendingSync = true
        activity.lifecycleScope.launchWhenCreated {
            activity.appUpgradeInitCoroutine(it)
        }
    }
}
