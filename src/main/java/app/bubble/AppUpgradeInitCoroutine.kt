/*
 * Shows the upgrade badge on MainActivity when the feature flag is on and the upgrade's version
 * code is absent from the hide setting; it never hides the badge.
 */
package app.bubble

import android.view.View
import app.flashlight.core.AppConfig
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import app.prefs.AppSettings
import upgrade.UpgradeInfo

suspend fun MainActivity.appUpgradeInitCoroutine(c: UpgradeInfo) {
    if (AppConfig.isFeatureEnabled(AppConfig)) {
        // Case-sensitive text search for the decimal version code; for example, version 41 against
        // the setting "40,41" is found, so the badge is left as it was.
        if (!AppSettings.appUpgradeHideVersion4Tab.contains(c.versionCode.toString(), false)) {
            binding.upgradeBadge.visibility = View.VISIBLE
        }
    }
}
