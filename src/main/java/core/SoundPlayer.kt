/*
 * Plays 100 ms tones on the system stream at volume 80 from a lazily built ToneGenerator. A
 * RuntimeException from construction or playback is printed and not rethrown.
 */
package core

import android.media.AudioManager
import android.media.ToneGenerator

object SoundPlayer {
    @JvmStatic
    val toggleSound: Int = ToneGenerator.TONE_PROP_BEEP

    private val generator by lazy { ToneGenerator(AudioManager.STREAM_SYSTEM, 80) }

    @JvmStatic
    fun play(tone: Int) {
        try {
            generator.startTone(tone, 100)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }
}
