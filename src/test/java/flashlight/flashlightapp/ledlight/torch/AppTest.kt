/*
 * Checks under Robolectric that the application's start-up registers the remove-ads product id
 * exactly once and starts one Dart entrypoint on the analytics engine. It also checks that a
 * message on the shared channel gets an answer, and that a newly created activity joins the
 * activity stack.
 */
package flashlight.flashlightapp.ledlight.torch

import android.app.Activity
import app.activity.ActivityStack
import app.ads2.AnalyticsManager
import billing.BillingProducts
import bridge.ChannelApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun onCreateRegistersProductEngineChannelsAndTrackers() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        // Counting matches, not just checking membership, also catches the id being added twice.
        assertEquals(1, BillingProducts.productIds.count { it == "flashlight.flashlightapp.ledlight.torch.removeads" })

        val executor = AnalyticsManager.flutterEngine!!.dartExecutor
        assertEquals(1, executor.executedEntrypoints.size)
        // The channel names are hidden and decode to "": each handler takes the same name, the last one answers.
        var answered = false
        // The reply callback runs only if some handler answered the message encoded with the
        // channel codec.
        executor.send("", ChannelApi.codec.encodeMessage(listOf("x"))) { answered = true }
        assertTrue(answered)

        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        assertTrue(ActivityStack.activities.contains(activity))
    }
}
