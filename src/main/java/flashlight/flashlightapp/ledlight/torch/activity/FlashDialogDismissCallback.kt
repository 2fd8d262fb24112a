/*
 * On flash dialog dismissal, calls animateViews(true) on the screen light activity.
 */
package flashlight.flashlightapp.ledlight.torch.activity

class FlashDialogDismissCallback(private val activity: ScreenLightActivity) : Function0<Unit> {
    override fun invoke() {
        activity.animateViews(true)
    }
}
