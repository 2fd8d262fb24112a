/*
 * Opens LevelActivity from the screen light list when invoked with true; with false it does
 * nothing.
 */
package flashlight.flashlightapp.ledlight.torch.activity.screenlight

import android.content.Intent

class LevelNavigator(private val activity: ScreenLightListActivity) : Function1<Boolean, Unit> {

    override fun invoke(isPremium: Boolean) {
        if (isPremium) {
            activity.startActivity(Intent(activity, LevelActivity::class.java))
        }
    }
}
