/*
 * Checks when MainActivity shows the rating dialog, on entering and on leaving. Each test resets
 * AppSettings values, starts MainActivity and lets looper time and real time pass with runFor
 * until a dialog appears or the activity finishes. On entering, the dialog appears only once the
 * first-entry time is moved two days back, and its negative button opens FeedbackActivity. On
 * leaving, it appears only when the last prompt lies more than a day back, and the activity then
 * stays open.
 */
package app.flashing

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.prefs.AppSettings
import flashlight.flashlightapp.ledlight.torch.activity.FeedbackActivity
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PromptHelperTest {
    /**
     * Builds and resumes a new MainActivity on each call; all of them share the same AppSettings.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The checks run on Dispatchers.Default: give them real time. */
    private fun runFor(millis: Long, until: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        // Stops at the deadline or as soon as until holds; each round is 50 ms of looper time plus
        // a 10 ms sleep.
        while (System.currentTimeMillis() < end && !until()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun enteringMainAsksForARatingFromTheSecondDayOnAndDislikeOpensFeedback() {
        AppSettings.isShowedRate4v1_2_0 = false
        AppSettings.isRatedByEnterMain = false
        AppSettings.lastRateTime = 0L
        // With a zero first-entry time, the first start stores its own time, which the shift below
        // moves back.
        AppSettings.firstIntoAppTime = 0L
        start()
        runFor(1500) { ShadowDialog.getLatestDialog() != null }
        // After 1.5 s on the first day, no dialog has appeared.
        assertNull(ShadowDialog.getLatestDialog())

        // Moving the first-entry time back by 2 × 24 × 3600 × 1000 = 172,800,000 ms makes the next
        // start look two days later.
        AppSettings.firstIntoAppTime -= 2 * 24 * 3600 * 1000L
        val activity = start()
        runFor(5000) { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Runs the click's queued work before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun leavingMainAsksForARatingOnlyADayAfterTheLastOne() {
        AppSettings.isShowedRate4v1_2_0 = false
        AppSettings.isRatedByEnterMain = true
        AppSettings.isRatedByQuitApp = false
        // The last prompt was 23 hours ago, which is still within a day.
        AppSettings.lastRateTime = System.currentTimeMillis() - 23 * 3600 * 1000L
        val early = start()
        early.onBackPressedDispatcher.onBackPressed()
        // With no prompt due, back lets main finish.
        runFor(1500) { early.isFinishing }
        assertTrue(early.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())

        // Two more hours back makes it 25 hours, past a day.
        AppSettings.lastRateTime -= 2 * 3600 * 1000L
        val late = start()
        late.onBackPressedDispatcher.onBackPressed()
        runFor(5000) { ShadowDialog.getLatestDialog() != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // While the prompt shows, leaving is held back and main stays open.
        assertFalse(late.isFinishing)
    }
}
