/*
 * On cancel, reapplies the speed index stored in ScreenLightState.flashIndex through the given
 * setter.
 */
package N7

import android.content.DialogInterface
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.FlashSpeedSetter

class FlashCancelListener(private val speedSetter: FlashSpeedSetter) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        speedSetter.setFlashSpeed(ScreenLightState.flashIndex)
    }
}
