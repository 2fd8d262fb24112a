package app.bubble

import app.notice.SnackbarBuilder

import flashlight.flashlightapp.ledlight.torch.activity.SettingsActivity

class ActivityTextDialogInit(@JvmField val activity: SettingsActivity) : (SnackbarBuilder) -> Unit {
    override fun invoke(builder: SnackbarBuilder) {
        builder.setWarningStyle()
        val string = activity.getString(2131952057)
        builder.setText(string)
    }
}
