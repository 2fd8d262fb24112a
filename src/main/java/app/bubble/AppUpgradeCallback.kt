package app.bubble

import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import iap.IapManager
import app.logging.Logger
import upgrade.UpgradeInfo

class AppUpgradeCallback(val activity: MainActivity) : (UpgradeInfo) -> Unit {
    override fun invoke(it: UpgradeInfo) {
        Logger.tag("AppUpgrade")
        Logger.d("appUpgradeInit: canUpdate")
        activity.pendingSync = true
        IapManager.getLifecycleScope(activity).launchWhenCreated {
            activity.appUpgradeInitCoroutine(it)
        }
    }
}
