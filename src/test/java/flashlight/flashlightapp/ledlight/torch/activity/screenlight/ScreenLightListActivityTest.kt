/*
 * Checks the screen-light menu. Each row except the sound level one starts its screen on a tap,
 * and the sound level row first shows a dialog that leads to the microphone permission request.
 * Each test gets its own activity, built when the test instance is created and idled past the
 * rows' tap guard. tap() clicks a row and pops the intent it started, or null if it started none.
 */
package flashlight.flashlightapp.ledlight.torch.activity.screenlight

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import flashlight.flashlightapp.ledlight.torch.R
import org.junit.Assert.assertEquals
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
class ScreenLightListActivityTest {
    private val activity = Robolectric.buildActivity(ScreenLightListActivity::class.java).setup().get().also {
        // The phone has been on for more than the 600 ms that the rows' click guard waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    private fun tap(row: View) = row.performClick().let { shadowOf(activity).nextStartedActivity }

    @Test
    fun eachRowOpensItsScreen() {
        val b = activity.binding
        // The bulb row is checked through its isBulb extra rather than its target class.
        assertEquals(ColorAndBulbActivity::class.java.name, tap(b.colorLayer).component!!.className)
        assertTrue(tap(b.bulbLayer).getBooleanExtra("isBulb", false))
        assertEquals(TrafficActivity::class.java.name, tap(b.trafficLayer).component!!.className)
        assertEquals(ShakeActivity::class.java.name, tap(b.shakeLayer).component!!.className)
        assertEquals(FluidActivity::class.java.name, tap(b.fluidLayer).component!!.className)
    }

    @Test
    fun theSoundLevelOpensOnceTheMicrophoneIsAllowed() {
        // Without the microphone permission the tap starts nothing and shows a dialog instead.
        assertNull(tap(activity.binding.levelLayer))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.anchor_view)!!.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // Robolectric records the permission request as a started intent with this action, and
        // reading it here clears it from the queue before the next checks.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivity.action)

        // Refused in the system prompt: nothing opens.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertNull(shadowOf(activity).nextStartedActivity)

        // Allowed: the sound level screen opens, and from then on the row opens it at once.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(LevelActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A second of looper time passes the rows' tap guard before the row is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(LevelActivity::class.java.name, tap(activity.binding.levelLayer).component!!.className)
    }
}
