/*
 * Opens the settings screen from the application context. NEW_TASK is needed because that context
 * is not an activity.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.content.Intent
import app.ads.AdAppHelper

object Home {
    fun showSubOne() {
        val context = AdAppHelper.getAppContext()
        context.startActivity(Intent(context, SettingsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
