/*
 * Plays a list of signal keys in a loop while activity.transmitting stays true. It calls
 * handleFlashSimple on, waits, then off, and waits again: 200 ms for key 0 and 600 ms for any
 * other key except -1. A -1 key only advances the counters. Before each flash it updates two text
 * highlights inside runOnMainThread. At the end of the list it pauses one second and restarts.
 */
package app.bubble

import app.flashing.FlashingHelper
import app.flashlight.core.runOnMainThread
import flashlight.flashlightapp.ledlight.torch.activity.MorseActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun morsePlaybackCoroutine(
    activity: MorseActivity,
    signalStream: ArrayList<Int>,
) {
    if (!activity.transmitting) {
        return
    }
    var progressIndex = 0
    // Counts separators in the current pass and is replaced on each restart.
    var gapCounter = Ref.IntRef()
    var loop = signalStream.iterator()
    while (true) {
        if (loop.hasNext()) {
            val nextProgress = progressIndex + 1
            val key = loop.next()
            // -1 is a separator: it is counted for the highlight offset but not flashed
            if (key == -1) {
                gapCounter.element++
                progressIndex = nextProgress
                continue
            }
            val durationValue = if (key == 0) 200L else 600L
            runOnMainThread {
                // For [0, -1, 1], the first key passes 1 to both views; at the last key,
                // nextProgress 3 minus one separator passes 2 to morseText and 2 to secondaryText.
                activity.binding.morseText.highlightFirstChars(nextProgress - gapCounter.element)
                activity.binding.secondaryText.highlightFirstChars(
                    gapCounter.element + 1
                )
            }
            if (!activity.transmitting) {
                break
            }
            FlashingHelper.handleFlashSimple(activity, true)
            delay(durationValue)
            FlashingHelper.handleFlashSimple(activity, false)
            // Checked only after the off call, so a stop noticed here leaves the flash off.
            if (!activity.transmitting) {
                break
            }
            delay(durationValue)
            progressIndex = nextProgress
        } else {
            delay(1000L)
            if (activity.transmitting) {
                gapCounter = Ref.IntRef()
                loop = signalStream.iterator()
                progressIndex = 0
                continue
            } else {
                break
            }
        }
    }
}
