/*
 * Configures the SnackbarBuilder passed to invoke as a warning notice whose text is the activity's
 * purchase_failed string, resolved on each call.
 */
package app.bubble

import app.notice.SnackbarBuilder

import flashlight.flashlightapp.ledlight.torch.activity.SettingsActivity
import flashlight.flashlightapp.ledlight.torch.R

class ActivityTextDialogInit(@JvmField val activity: SettingsActivity) : (SnackbarBuilder) -> Unit {
    override fun invoke(builder: SnackbarBuilder) {
        builder.setWarningStyle()
        val string = activity.getString(R.string.purchase_failed)
        builder.setText(string)
    }
}
