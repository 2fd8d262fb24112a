package flashlight.flashlightapp.ledlight.torch.activity

import android.os.Looper
import android.os.Process
import android.view.View
import host.SplashHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun showsItsViewsAndStopsWhereItsChecksStopIt() {
        ShadowProcess.clearKilledProcesses()
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        listOf(activity.binding.image1, activity.binding.image2, activity.binding.image3).forEach {
            assertEquals(View.VISIBLE, it.visibility)
        }
        // No signing certificate matches the expected slice: the signature check ends the process (the host records it).
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // The install verification refuses: initData stops before the splash registers itself, and it never moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertNull(SplashHost.current)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
