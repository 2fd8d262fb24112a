/*
 * Checks that picking a language in settings saves its index, kills the process and restarts at
 * the splash in the new locale. The code ends the JVM after killing the process, so the test runs
 * the click under a security manager that turns System.exit into an exception. It catches that
 * exception and restores the previous manager, so the assertions can run after the exit.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.os.Looper
import android.os.Process
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdAppHelper
import app.locale.Languages
import flashlight.flashlightapp.ledlight.torch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowProcess
import java.security.Permission
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class LanguageSetActivityTest {
    /** The host's part: where the code ends the process after killing it, the host records the exit and goes on. */
    private class ExitRecorded : SecurityException()

    /**
     * The caller's block ends at the exit call; its result and any later code in it are dropped.
     */
    @Suppress("DEPRECATION")
    private fun <T> recordingExit(block: () -> T) {
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // Allowing every other permission keeps Robolectric and class loading working while
            // the manager is installed.
            override fun checkPermission(perm: Permission) {}
            // Throwing here unwinds System.exit back to the catch below instead of stopping the
            // test JVM.
            override fun checkExit(status: Int) = throw ExitRecorded()
        })
        try {
            block()
        } catch (e: ExitRecorded) {
        } finally {
            // Restored in finally, so later tests never run under the exit-trapping manager.
            System.setSecurityManager(previous)
        }
    }

    // The chosen locale lives in a static that a real restart would read anew; later tests in this JVM start from the old one.
    private lateinit var before: Locale

    @Before
    fun keepLocale() {
        before = Languages.currentLocale
    }

    @After
    fun restoreLocale() {
        Languages.currentLocale = before
    }

    @Test
    fun theChoiceRestartsAtSplashWhoseConfigurationCarriesTheNewLocale() {
        // Clears kills recorded by earlier tests, so wasKilled below reflects only this click.
        ShadowProcess.clearKilledProcesses()
        val activity = Robolectric.buildActivity(LanguageSetActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val list = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(20, list.adapter!!.itemCount)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.requireViewById<TextView>(R.id.tvLanguageName).text == "Français" }

        recordingExit { row.performClick() }

        // French is stored under saved index 6.
        assertEquals(6, AdAppHelper.getSavedLanguageIndex(activity))
        assertTrue(activity.isFinishing)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // Starts the splash from the restart intent to check that the new locale reaches its
        // resources configuration.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        assertEquals(Locale.FRENCH, splash.resources.configuration.locales[0])

        // Reopened, the list checks the saved row and only it.
        val reopened = Robolectric.buildActivity(LanguageSetActivity::class.java).setup().get()
        val rows = reopened.requireViewById<RecyclerView>(R.id.recycler_view)
        // Row positions follow adapter order here, so index 6 is the saved French row.
        assertEquals(listOf(6), (0 until rows.childCount)
            .filter { rows.getChildAt(it).requireViewById<CheckBox>(R.id.checkBox).isChecked })
    }
}
