/*
 * Runs one flashing session at a time. It first waits for any earlier session job, then launches a
 * coroutine that either keeps the torch lit, repeats a cycle or pattern a set number of times, or
 * repeats it until cancelled. The job is kept in FlashingHelper.flashController so the next call
 * can wait for it. Because of coroutineScope, this call stays suspended until that job ends.
 */
package app.flashing

import android.content.Context
import app.flashing.FlashingHelper.flashController
import app.flashing.FlashingHelper.runFlashCycle
import app.flashing.FlashingHelper.runFlashPattern
import app.flashing.FlashingHelper.turnFlashOff
import app.flashing.FlashingHelper.turnFlashOn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun startFlashByMode(
    context: Context,
    flashMode: Int,
    flashInterval: Long,
    duration: Long,
    onStart: () -> Unit,
    onComplete: () -> Unit
) : Boolean = coroutineScope {
    // Nếu có coroutine đang chạy thì chờ tắt hẳn
    flashController?.let { job ->
        awaitCompletion(job)
    }
    // The reference is cleared only after the old job has finished, so a new session never
    // overlaps it.
    flashController = null

    onStart.invoke()

    // Khởi tạo coroutine nháy đèn
    val job = launch {
        try {
            when {
                // A non-positive interval ignores both mode and duration and keeps the torch lit
                // until the job is cancelled.
                flashInterval <= 0 -> {
                    // flashInterval <= 0: bật đèn rồi chờ đến khi bị huỷ
                    turnFlashOn(context)
                    while (true) {
                        delay(1000L)
                    }
                }
                duration > 0 -> {
                    // duration > 0: lặp đúng duration lần rồi dừng
                    var remaining = duration
                    // Duration counts repetitions, so a value of 3 runs the chosen cycle or
                    // pattern three times.
                    while (remaining > 0L) {
                        when (flashMode) {
                            1 -> runFlashCycle(context, flashInterval )
                            2 -> runFlashPattern(context,flashInterval)
                        }
                        remaining--
                    }
                }
                else -> {
                    // duration <= 0: vô hạn, đến khi bị huỷ
                    while (true) {
                        when (flashMode) {
                            1 -> runFlashCycle(context, flashInterval )
                            2 -> runFlashPattern(context,flashInterval)
                        }
                    }
                }
            }
        } finally {
            // This runs both on normal completion and on cancellation, so onComplete fires and the
            // torch is switched off either way.
            onComplete.invoke()
            turnFlashOff(context)
        }
    }

    // Storing the job lets a later call wait for this session before starting its own.
    flashController = job
    flashController!!.start()
}
