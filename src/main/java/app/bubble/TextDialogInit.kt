package app.bubble

import app.notice.SnackbarBuilder

/** Shared notice setup: warning style with a fixed text. */
object TextDialogInit : (SnackbarBuilder) -> Unit {
    override fun invoke(builder: SnackbarBuilder) {
        builder.setWarningStyle()
        builder.setText(2131952062)
    }
}
