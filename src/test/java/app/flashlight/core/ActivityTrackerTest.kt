package app.flashlight.core

import android.app.Activity
import app.activity.ActivityStack
import app.ads2.CurrentActivityHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The three trackers App and its base register follow the screens as they come and go. */
@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {
    @Test
    fun theTrackersKnowTheCurrentScreen() {
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(second.get(), ActivityTracker.currentActivity)
        assertEquals(second.get(), CurrentActivityHolder.currentActivity)
        assertEquals(listOf(first.get(), second.get()), ActivityStack.activities.takeLast(2))
        assertEquals(2, ActivityTracker.activeCount)

        second.pause().stop().destroy()
        first.resume()
        assertEquals(first.get(), ActivityTracker.currentActivity)
        assertEquals(first.get(), CurrentActivityHolder.currentActivity)
        assertFalse(ActivityStack.activities.contains(second.get()))
        assertEquals(1, ActivityTracker.activeCount)

        first.pause().stop().destroy()
        assertNull(ActivityTracker.currentActivity)
        assertTrue(ActivityStack.activities.isEmpty())
        assertEquals(0, ActivityTracker.activeCount)
    }
}
