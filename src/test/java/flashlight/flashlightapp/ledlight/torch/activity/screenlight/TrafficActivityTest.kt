package flashlight.flashlightapp.ledlight.torch.activity.screenlight

import android.os.Looper
import flashlight.flashlightapp.ledlight.torch.R
import org.junit.Assert.assertEquals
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
        assertEquals(listOf(R.drawable.active, R.drawable.not_active), lights())
        // The loop waits on the coroutines' own clock, which runs in real time.
        Thread.sleep(1100)
        assertEquals(listOf(R.drawable.not_active, R.drawable.active), lights())
        Thread.sleep(1000)
        assertEquals(listOf(R.drawable.active, R.drawable.not_active), lights())
    }
}
