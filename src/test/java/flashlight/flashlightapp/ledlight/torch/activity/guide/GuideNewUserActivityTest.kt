/*
 * Walks the first-run guide from its first page to the main screen. The looper clock is advanced
 * first so the native ad page can give up and be dropped. Then each remaining page's next button
 * is tapped in turn, checking the pager position and that nothing starts before the last tap.
 * After the last page the guide must start MainActivity and finish itself.
 */
package flashlight.flashlightapp.ledlight.torch.activity.guide

import android.os.Looper
import android.view.View
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GuideNewUserActivityTest {
    @Test
    fun pagingToTheEndOpensMain() {
        val activity = Robolectric.buildActivity(GuideNewUserActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // Five seconds of looper time let the ad attempt end before the page count is read.
        looper.idleFor(Duration.ofSeconds(5))
        // The full-screen native ad never fills, so its page is dropped and pages 1, 2 and 4 remain.
        assertEquals(3, activity.pageAdapter.itemCount)
        assertTrue(activity.pageAdapter.pages.none { it is GuideNativeAdFragment })

        for (page in 0 until 3) {
            assertEquals(page, activity.binding.pager.currentItem)
            // No activity may start before the last page's next button is pressed.
            assertNull(shadowOf(activity).nextStartedActivity)
            activity.pageAdapter.pages[page].requireView().requireViewById<View>(R.id.btn_next).performClick()
            looper.idleFor(Duration.ofSeconds(1))
        }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // Each page reported its first showing once (pages 1, 2 and 4; the ad page's flag stays unset).
        assertEquals(listOf(true, true, false, true), activity.pageFlags.toList())
    }
}
