/*
 * A single shared function object that sets the gift icon and the no-network title on whatever
 * dialog it is invoked with; its arity of 1 matches its one parameter.
 */
package app.bubble
import flashlight.flashlightapp.ledlight.torch.R

class IconTitleDialogConfigurer(arity: Int) :
    kotlin.jvm.internal.Lambda<Unit>(arity), (q6.a_2) -> Unit {

    override fun invoke(customDialog: q6.a_2) {
        customDialog.setIcon(R.drawable.ic_debug_gift)
        customDialog.setTitle(R.string.no_network)
    }

    companion object {
        @JvmField
        val instance: IconTitleDialogConfigurer = IconTitleDialogConfigurer(1)
    }
}
