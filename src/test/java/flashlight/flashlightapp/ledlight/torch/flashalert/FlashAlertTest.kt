/*
 * Runs the flash alert feature end to end under Robolectric. It covers notifications posted to the
 * listener service, phone-state broadcasts, the app choice screen and the main alert screen. Each
 * test starts with a fake back camera on the manager the flash engine holds, with the main,
 * incoming-call and notification alerts on and com.chosen.app chosen. runFor() alternates 50 ms of
 * looper time with a short real sleep, so posted tasks and background work both progress, and it
 * stops early once its condition holds. The tests inspect torch changes and CrashHandler log
 * messages.
 */
package flashlight.flashlightapp.ledlight.torch.flashalert

import android.Manifest
import android.app.Notification
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import app.dialog2.AlertFlashModeDialog
import app.flashing.FlashingHelper
import app.prefs.AppSettings
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertActivity
import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertAppsActivity
import flashlight.flashlightapp.ledlight.torch.addBackCameraWithFlash
import flashlight.flashlightapp.ledlight.torch.torchOn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The host has a back camera "0" with a flash unit, as a phone would. Torch changes are recorded as they happen.
 */
@RunWith(RobolectricTestRunner::class)
class FlashAlertTest {
    private val app get() = RuntimeEnvironment.getApplication()
    // The flash engine keeps the first CameraManager it is handed for the life of the process; the camera goes there.
    private val cameraManager get() = FlashingHelper.getCameraManager(app)!!
    /**
     * Each entry is a torch state as it switches. The list is concurrent because the test thread
     * reads it while the camera callback appends.
     */
    private val changes = CopyOnWriteArrayList<Boolean>()

    @Before
    fun addBackCameraWithFlashAndTurnAlertsOn() {
        // Any exception from adding the camera is swallowed, so the alert settings below are still
        // applied.
        runCatching { addBackCameraWithFlash(cameraManager) { changes += it } }
        AppSettings.flashAlertSwitch4Main = true
        AppSettings.flashAlertSwitch4IncomingCall = true
        AppSettings.flashAlertSwitch4Notification = true
        // Selected apps are stored as package names, each followed by a comma, which is the format
        // the apps screen test expects to be saved.
        AppSettings.flashAlertSelectedApps = "com.chosen.app,"
    }

    /**
     * The loop ends at the real-time deadline or as soon as until() is true. A condition that is
     * already true on entry skips the looper entirely.
     */
    private fun runFor(millis: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !until()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun post(packageName: String) {
        // Robolectric creates the service, and the notification is then handed straight to
        // onNotificationPosted.
        val service = Robolectric.setupService(AlertNotificationListenerService::class.java)
        val notification = Notification.Builder(app, "alerts").build()
        service.onNotificationPosted(
            StatusBarNotification(packageName, packageName, 1, null, 0, 0, 0, notification, Process.myUserHandle(), 0L)
        )
    }

    private fun phone(state: String) {
        // Robolectric delivers the broadcast to registered receivers when the looper runs, which
        // runFor does.
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
    }

    private fun addLauncherApps(vararg apps: Pair<String, String>) = apps.forEach { (pkg, label) ->
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply {
                activityInfo = ActivityInfo().apply {
                    packageName = pkg
                    name = "$pkg.Main"
                    nonLocalizedLabel = label
                    applicationInfo = ApplicationInfo().apply { packageName = pkg }
                }
            }
        )
    }

    /**
     * Collects the messages of throwables logged under the CrashHandler tag and skips entries
     * without a throwable.
     */
    private fun crashes() = ShadowLog.getLogsForTag("CrashHandler").mapNotNull { it.throwable?.message }

    /** Main, notification and do-not-disturb rules pass; the ringer-mode rule asks for a service whose name is hidden. */
    @Test
    fun aNotificationFromAChosenAppReachesTheRingerModeRuleWhereTheHiddenServiceNameStopsIt() {
        post("com.chosen.app")
        // Stops as soon as a crash mentions AudioManager, or after three seconds.
        runFor(3000) { crashes().any { it.contains("AudioManager") } }
        assertTrue(crashes().any { it.contains("AudioManager") })
        // The alert stops before the torch is touched, so no change is recorded.
        assertEquals(emptyList<Boolean>(), changes.toList())
    }

    @Test
    fun insideTheDoNotDisturbWindowNothingFlashes() {
        val now = Calendar.getInstance()
        AppSettings.flashAlertSwitch4DoNotDisturb = true
        // The window runs from the start of the current hour to the start of the next, so now is
        // inside it. At 23:40 it is "23:0" to "0:0", across midnight.
        AppSettings.flashAlertDoNotDisturbStart = "${now.get(Calendar.HOUR_OF_DAY)}:0"
        AppSettings.flashAlertDoNotDisturbEnd = "${(now.get(Calendar.HOUR_OF_DAY) + 1) % 24}:0"
        post("com.chosen.app")
        runFor(2000)
        // No crash is logged and nothing flashes, so the do-not-disturb rule stops the alert
        // before the ringer-mode rule is reached.
        assertEquals(emptyList<String>(), crashes())
        assertEquals(emptyList<Boolean>(), changes.toList())
    }

    @Test
    fun aRingingCallFlashesUntilItEnds() {
        phone(TelephonyManager.EXTRA_STATE_RINGING)
        // Waits for at least three torch-on events while the call rings.
        runFor(5000) { changes.count { it } >= 3 }
        assertTrue(changes.count { it } >= 3)
        phone(TelephonyManager.EXTRA_STATE_IDLE)
        // The 1.5 s after the idle state lets any flash in progress finish. The count taken then
        // must not grow over the next 2.5 s, and the torch must end up off.
        runFor(1500)
        val after = changes.size
        runFor(2500)
        assertEquals(after, changes.size)
        assertFalse(torchOn(cameraManager))
    }

    @Test
    fun theAppsScreenSavesTheChoiceAsCommaEndedPackages() {
        AppSettings.flashAlertSelectedApps = ""
        addLauncherApps("com.a.one" to "com.a.one", "com.b.two" to "com.b.two")
        val activity = Robolectric.buildActivity(FlashAlertAppsActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        runFor(5000) { (list.adapter?.itemCount ?: 0) >= 2 }
        // A RecyclerView creates child rows only after a measure and layout pass, so the test lays
        // it out at 1080 by 1920 before tapping rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        list.getChildAt(1).performClick()
        // Two commas mean both packages have been saved.
        runFor(3000) { AppSettings.flashAlertSelectedApps.count { it == ',' } == 2 }
        // The order follows the taps, with each package followed by a comma.
        assertEquals("com.a.one,com.b.two,", AppSettings.flashAlertSelectedApps)
    }

    /** A saved package that only starts with another app's name doesn't choose that app. */
    @Test
    fun theAppsScreenMatchesWholePackageNames() {
        // com.a.one is a prefix of the saved com.a.one.pro.
        AppSettings.flashAlertSelectedApps = "com.a.one.pro,"
        addLauncherApps("com.a.one" to "One", "com.a.one.pro" to "One Pro")
        val activity = Robolectric.buildActivity(FlashAlertAppsActivity::class.java).setup().get()
        runFor(5000) { (activity.binding.recyclerView.adapter?.itemCount ?: 0) >= 2 }
        // With both apps listed, the count shown is expected to be 1, not 2.
        assertEquals("1", activity.binding.emptyText.text.toString())
    }

    /** The ad never fills and its layer slides away; the list stays on screen. The app itself is a launcher app too. */
    @Test
    fun theAppsScreenShowsARowForEachLauncherAppWithTheChosenFirst() {
        addLauncherApps("com.a.mail" to "Mail", "com.b.chat" to "Chat", "com.chosen.app" to "Torch")
        val activity = Robolectric.buildActivity(FlashAlertAppsActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        runFor(5000) { (list.adapter?.itemCount ?: 0) >= 4 }
        // Two more seconds let the ad layer slide away before the rows are read.
        runFor(2000)
        // Only shown rows count, which skips any row that is not visible or whose parents are not.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }
        // The chosen app comes first, then the others in label order. "Flashlight" is the app
        // itself.
        assertEquals(listOf("Torch", "Chat", "Flashlight", "Mail"), rows.map { it.findViewById<TextView>(R.id.name)!!.text.toString() })
        assertEquals("1", activity.binding.emptyText.text.toString())
    }

    /**
     * The screen restores its switches from values read on the IO dispatcher; a tap that lands before they come
     * back (as Launch's does) is saved, but the restore then shows the values read before it. Incoming-call
     * flashes need the phone state, so without that permission the main switch leaves the call switch off.
     */
    @Test
    fun theMainSwitchTurnsAlertsOnAndChecksTheCallSwitchOnlyWithPhonePermission() {
        AppSettings.flashAlertSwitch4Main = false
        val activity = Robolectric.buildActivity(FlashAlertActivity::class.java).setup().get()
        // Click listeners on the call row are taken as the sign that the restored values have
        // arrived.
        runFor(5000) { activity.binding.callLayout.hasOnClickListeners() }
        activity.binding.mainSwitch.performClick()
        runFor(3000) { AppSettings.flashAlertSwitch4Main }
        // A further 300 ms lets the switch views catch up with the stored value.
        runFor(300)
        assertTrue(AppSettings.flashAlertSwitch4Main && activity.binding.mainSwitch.isOn())
        // Without READ_PHONE_STATE, neither the stored call setting nor its switch turns on.
        assertFalse(AppSettings.flashAlertSwitch4IncomingCall || activity.binding.callSwitch.isChecked)

        // One tap turns alerts off, then the permission is granted and a second tap turns them on
        // with it in place.
        activity.binding.mainSwitch.performClick()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        activity.binding.mainSwitch.performClick()
        runFor(3000) { AppSettings.flashAlertSwitch4Main && AppSettings.flashAlertSwitch4IncomingCall }
        assertTrue(AppSettings.flashAlertSwitch4Main && AppSettings.flashAlertSwitch4IncomingCall)
        assertTrue(activity.binding.mainSwitch.isOn() && activity.binding.callSwitch.isChecked)
    }

    @Test
    fun theFlashModeRowOpensItsSheetWhereRhythmicIsPickedSavedAndShown() {
        val activity = Robolectric.buildActivity(FlashAlertActivity::class.java).setup().get()
        runFor(5000) { activity.binding.flashModeText.text.isNotEmpty() }
        // The row ignores taps within 600 ms of the last one, counted from the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.binding.flashModeLayout.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet is AlertFlashModeDialog && sheet.isShowing)
        sheet.findViewById<View>(R.id.ll_rhythmic)!!.performClick()
        // Picking rhythmic alone does not save it. Confirm must store mode 2 and show the rhythmic
        // label on the row.
        sheet.findViewById<View>(R.id.tv_confirm)!!.performClick()
        try {
            runFor(3000) { AppSettings.flashAlertFlashMode == 2 }
            assertEquals(2, AppSettings.flashAlertFlashMode)
            assertEquals(activity.getString(R.string.flash_mode_rhythmic), activity.binding.flashModeText.text.toString())
        } finally {
            // Puts the mode back to 1 even when an assertion fails.
            AppSettings.flashAlertFlashMode = 1
        }
    }
}
