/*
 * Stops flashing by clearing the blocking-listen flag, cancelling and awaiting the pattern job,
 * forgetting it, then turning the torch off.
 */
package app.flashing

import android.content.Context
import kotlinx.coroutines.cancelAndJoin

suspend fun StopFlashCoroutine(context: Context) {
    FlashingHelper.setBlockingListeningFlash(false, "stopFlash")

    FlashingHelper.flashController?.cancelAndJoin()
    FlashingHelper.flashController = null
    FlashingHelper.turnFlashOff(context)
}
