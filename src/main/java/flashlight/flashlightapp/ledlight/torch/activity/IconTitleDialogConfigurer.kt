package flashlight.flashlightapp.ledlight.torch.activity

import snackbar.SnackbarBuilder

object IconTitleDialogConfigurer : Function1<SnackbarBuilder, Unit> {
    override fun invoke(builder: SnackbarBuilder) {
        // Icon and title are fixed literal IDs passed unchanged to the builder.
        builder.setIcon(2131165669)
        builder.setTitle(2131952064)
    }
}
