/*
 * Checks that the traffic screen's two lights swap between the active and inactive images about
 * once a second. lights() runs due looper tasks and reads the resource id that each ImageView's
 * drawable was made from. The change timer polls that pair in real time for up to three seconds.
 */
package flashlight.flashlightapp.ledlight.torch.activity.screenlight

import android.os.Looper
import flashlight.flashlightapp.ledlight.torch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrafficActivityTest {
    @Test
    fun theTwoLightsTakeTurnsEverySecond() {
        val activity = Robolectric.buildActivity(TrafficActivity::class.java).setup().get()
        val lights = {
            shadowOf(Looper.getMainLooper()).idle()
            listOf(activity.binding.image2, activity.binding.image3).map { shadowOf(it.drawable).createdFromResId }
        }
        // The loop waits on the coroutines' own clock, which runs in real time: time each turn as it comes.
        val millisUntilTheLightsChange = { from: List<Int> ->
            val start = System.currentTimeMillis()
            while (lights() == from && System.currentTimeMillis() - start < 3000) Thread.sleep(10)
            System.currentTimeMillis() - start
        }
        val first = lights()
        assertEquals(setOf(R.drawable.active, R.drawable.not_active), first.toSet())
        // The first change is not timed, because the loop's starting phase is unknown. Only the
        // full turn that follows is measured.
        millisUntilTheLightsChange(first)
        assertEquals(first.reversed(), lights())
        val turn = millisUntilTheLightsChange(first.reversed())
        assertEquals(first, lights())
        assertTrue("a turn took $turn ms", turn in 800..1600)
    }
}
