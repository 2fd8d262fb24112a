/*
 * Configures a snackbar builder for a failed restore, using the builder's default icon and the
 * restore_failed title.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import flashlight.flashlightapp.ledlight.torch.R
import snackbar.SnackbarBuilder

object TitleDialogConfigurer : Function1<SnackbarBuilder, Unit> {
    override fun invoke(builder: SnackbarBuilder) {
        builder.useDefaultIcon()
        builder.setTitle(R.string.restore_failed)
    }
}
