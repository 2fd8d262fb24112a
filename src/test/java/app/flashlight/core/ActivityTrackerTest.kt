package app.flashlight.core

import android.app.Activity
import app.activity.ActivityStack
import app.ads2.AdChannelApi
import app.ads2.AnalyticsManager
import app.ads2.CurrentActivityHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The three trackers App and its base register follow the screens as they come and go. */
@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {
    @Test
    fun theTrackersKnowTheCurrentScreen() {
        // The Dart side hears each screen's name on the (hidden, "") channel when it is created and resumed.
        val heard = mutableListOf<Any?>()
        AnalyticsManager.flutterEngine!!.dartExecutor.setMessageHandler("") { message, reply ->
            heard += AdChannelApi.codec.decodeMessage(message); reply.reply(null)
        }
        // Screens that earlier tests left open in this process stay counted.
        val before = ActivityTracker.activeCount
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(second.get(), ActivityTracker.currentActivity)
        assertEquals(second.get(), CurrentActivityHolder.currentActivity)
        assertEquals(listOf(first.get(), second.get()), ActivityStack.activities.takeLast(2))
        assertEquals(before + 2, ActivityTracker.activeCount)
        assertEquals(listOf(listOf("Activity", false), listOf("Activity")), heard.take(2))

        second.pause().stop().destroy()
        first.resume()
        assertEquals(first.get(), ActivityTracker.currentActivity)
        assertEquals(first.get(), CurrentActivityHolder.currentActivity)
        assertFalse(ActivityStack.activities.contains(second.get()))
        assertEquals(before + 1, ActivityTracker.activeCount)

        first.pause().stop().destroy()
        assertNull(ActivityTracker.currentActivity)
        assertFalse(ActivityStack.activities.contains(first.get()))
        assertEquals(before, ActivityTracker.activeCount)
    }
}
