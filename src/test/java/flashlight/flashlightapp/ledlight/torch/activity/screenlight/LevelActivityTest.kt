/*
 * Checks that the sound level screen's twelve bars track the microphone amplitude. A custom
 * MediaRecorder shadow, registered through @Config, returns whatever amplitude the test stores.
 * lit() lets both real and looper time pass before reading each bar's colour.
 */
package flashlight.flashlightapp.ledlight.torch.activity.screenlight

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.media.MediaRecorder
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LevelActivityTest.Microphone::class])
class LevelActivityTest {
    /** The phone's microphone: it hears whatever level the test sets. */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        @Implementation
        fun getMaxAmplitude(): Int = amplitude

        companion object {
            /**
             * A JVM static, so the test sets it without reaching a shadow instance. The test sets
             * 0 first rather than relying on its starting value.
             */
            @JvmStatic var amplitude = 0
        }
    }

    private fun LevelActivity.lit(): List<Int> {
        // Twenty rounds of a 10 ms real sleep plus 50 ms of looper time, so updates driven by
        // either clock can reach the bars.
        repeat(20) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        // Each bar's colour is the first layer of its TransitionDrawable, and a bar with no colour
        // layer counts as black.
        return views.map { ((it.background as? TransitionDrawable)?.getDrawable(0) as? ColorDrawable)?.color ?: Color.BLACK }
    }

    @Test
    fun theBarsFollowTheRecordedLevel() {
        val activity = Robolectric.buildActivity(LevelActivity::class.java).setup().get()
        assertEquals(12, activity.views.size)
        Microphone.amplitude = 0
        assertEquals(List(12) { Color.BLACK }, activity.lit())
        // Half the full scale is level 6 of 13: the six lowest bars light in the sixth colour.
        Microphone.amplitude = 16384
        val lit = activity.lit()
        assertEquals(List(6) { Color.rgb(30, 240, 250) } + List(6) { Color.BLACK }, lit)
    }
}
