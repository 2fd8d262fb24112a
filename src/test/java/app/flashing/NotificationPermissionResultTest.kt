/*
 * Checks what MainActivity does after the notification permission is refused. Setup marks the
 * rating as done, clears NotificationPermissionFlow.deniedOnce and turns notifications off. It
 * then waits up to five seconds of real time until the activity requests POST_NOTIFICATIONS.
 * deny() feeds a denial into onRequestPermissionsResult and returns the sheet that appears. One
 * test follows the sheet's allow view to the settings screen; the other checks that allow asks
 * again and that a second denial brings no new sheet.
 */
package app.flashing

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.dialog2.RetainNotificationDialog
import app.prefs.AppSettings
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import permissions.NotificationPermissionFlow
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionResultTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    @Before
    fun startMainWithNotificationsOff() {
        // Keeps the rating prompt on entering main from being the latest dialog that deny() reads.
        AppSettings.isRatedByEnterMain = true
        // Resets a process-wide flag that an earlier test may have left set.
        NotificationPermissionFlow.deniedOnce = false
        // The user has turned the app's notifications off.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 5000
        // Each round lets 50 ms of looper time and 10 ms of real time pass, until a request is
        // recorded or 5 s have passed.
        while (shadowOf(activity).lastRequestedPermission == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // Exactly one permission, POST_NOTIFICATIONS, must have been requested.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    private fun deny(): RetainNotificationDialog? {
        val request = shadowOf(activity).lastRequestedPermission
        // Delivers the result directly, as the system would after the user taps deny.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Runs the work the denial queued, such as showing the sheet.
        shadowOf(Looper.getMainLooper()).idle()
        // Returns null if no dialog was ever shown; if the latest dialog is of another type, the
        // cast throws.
        return ShadowDialog.getLatestDialog() as RetainNotificationDialog?
    }

    @Test
    fun aDeniedRequestShowsTheRetainSheetWhoseAllowOpensTheAppSettings() {
        // Denied at once, so the system showed no question: "allow" can only lead to the settings.
        deny()!!.findViewById<View>(R.id.anchor_view)!!.performClick()
        // The settings screen is started for a result, so its return comes back to this activity.
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // In a new task the result would come back at once, before the user changed anything.
        assertEquals(0, settings.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        // The user turns the notifications on there and comes back: only the granted path runs.
        val paths = mutableListOf<String>()
        // These hooks record which path the returning result takes.
        PermissionSettings.onSkip = { paths += "granted" }
        PermissionSettings.onFailure = { paths += "failed" }
        try {
            shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
            // The result code is RESULT_CANCELED even though notifications are now on, so the
            // granted path must be chosen from the notification state.
            shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
            assertEquals(listOf("granted"), paths)
        } finally {
            // Cleared in finally so the hooks do not stay set for later tests, even if an
            // assertion fails.
            PermissionSettings.onSkip = null
            PermissionSettings.onFailure = null
        }
    }

    @Test
    fun afterTheUserDeclinedTheQuestionAllowAsksOnceMoreAndASecondNoEndsTheFlow() {
        // Letting 600 ms of real and looper time pass makes the denial count as the user's answer
        // to a shown question, not an instant one.
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val sheet = deny()!!
        // Kept so the next request can be told apart from this one.
        val first = shadowOf(activity).lastRequestedPermission
        sheet.findViewById<View>(R.id.anchor_view)!!.performClick()
        // Allow made a new permission request instead of opening the settings screen.
        assertNotSame(first, shadowOf(activity).lastRequestedPermission)
        // The second denial brings no new dialog: the latest is still the first sheet.
        assertSame(sheet, deny())
    }
}
