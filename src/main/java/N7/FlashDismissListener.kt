/*
 * On dismissal, runs the pending ScreenLightState.flashLogger once and clears it.
 */
package N7

import android.content.DialogInterface

class FlashDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        ScreenLightState.flashLogger?.invoke()
        ScreenLightState.flashLogger = null
    }
}
