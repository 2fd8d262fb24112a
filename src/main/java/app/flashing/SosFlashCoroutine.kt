/*
 * Runs a looping torch blink pattern as a job stored in FlashingHelper.flashController, first
 * cancelling and awaiting any previous job so two loops never toggle the torch together.
 */
package app.flashing

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.SosFlashCoroutine(
    onStart: FlashingHelper.SosOnAction,
    pattern: ArrayList<Long>,
    context: Context,
    onFinish: FlashingHelper.SosOffAction): Boolean {

    FlashingHelper.flashController?.cancelAndJoin()
    FlashingHelper.flashController = null

    onStart.invoke()
    val job = launch {
        try {
            // Even steps switch the torch on, odd steps off; the pattern repeats until the job ends
            var i = 0
            // Pattern [200, 300] gives on for 200 ms, then off for 300 ms, repeating. An empty
            // pattern throws on pattern[0], which the catch handles.
            while (true) {
                if (i >= pattern.size) {
                    i = 0
                }
                if (i % 2 == 0) {
                    FlashingHelper.turnFlashOn(context)
                } else {
                    FlashingHelper.turnFlashOff(context)
                }
                val delayTime = pattern[i]
                delay(delayTime)
                i++
            }
        } catch (e: Throwable) {
            onFinish.invoke()
            FlashingHelper.turnFlashOff(context)
            throw e
        }
    }
    FlashingHelper.flashController = job
    return job.start()
}
