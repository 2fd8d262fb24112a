/*
 * Polls the activity's recorder every 200 ms for as long as the coroutine runs, turning its peak
 * amplitude into a display level. It calls showLevel on the main thread.
 */
package app.screenlight

import flashlight.flashlightapp.ledlight.torch.activity.screenlight.LevelActivity
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun LevelActivity.levelWorking() {
    while (true) {
        mRecorder?.let {
            // Scale the microphone amplitude (0..32767) to a level of 0..12
            val soundLevel = floor(it.maxAmplitude / 32768.0f * 13).toInt()
            if (soundLevel > 0) {
                val workingLevel = soundLevel - 1
                // The clamp keeps the level in the range 0..11.
                val level = if (workingLevel > 11) 11 else workingLevel
                withContext(Dispatchers.Main) {
                    showLevel(level, soundLevel)
                }
            }
        }
        // Runs even when mRecorder is null, so polling continues until it appears.
        delay(200)
    }
}
