package flashlight.flashlightapp.ledlight.torch.activity

import flashlight.flashlightapp.ledlight.torch.R
import snackbar.SnackbarBuilder

object IconTitleDialogConfigurer : Function1<SnackbarBuilder, Unit> {
    override fun invoke(builder: SnackbarBuilder) {
        // Icon and title are fixed resource IDs passed unchanged to the builder.
        builder.setIcon(R.drawable.ic_dialog_success)
        builder.setTitle(R.string.restore_success)
    }
}
