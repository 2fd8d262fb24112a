package flashlight.flashlightapp.ledlight.torch.helper

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import flashlight.flashlightapp.ledlight.torch.activity.WelcomeBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppOpenBackAdManagerTest {
    @Test
    fun onReturnTheWelcomeBackScreenOpensAndClosesWhenItsAdDoesNotFill() {
        // On a phone the manifest's lifecycle-process provider starts the process lifecycle; the host starts it here.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val host = shadowOf(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        // The first start is no return.
        assertNull(host.nextStartedActivity)

        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.restart().start().resume()
        val intent = host.nextStartedActivity
        assertEquals(WelcomeBackActivity::class.java.name, intent.component!!.className)

        val welcome = Robolectric.buildActivity(WelcomeBackActivity::class.java, intent).setup().get()
        // Its native ad's load fails: the screen closes at once, well before its 5 s time-out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(welcome.isFinishing)
    }
}
