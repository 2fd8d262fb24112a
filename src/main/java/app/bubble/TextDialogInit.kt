package app.bubble

import app.notice.SnackbarBuilder
import flashlight.flashlightapp.ledlight.torch.R

/** Shared notice setup: warning style with a fixed text. */
object TextDialogInit : (SnackbarBuilder) -> Unit {
    override fun invoke(builder: SnackbarBuilder) {
        builder.setWarningStyle()
        builder.setText(R.string.service_unavailable)
    }
}
