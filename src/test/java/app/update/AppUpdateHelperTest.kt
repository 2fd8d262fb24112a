/*
 * Checks how an available Play update shows up in MainActivity and SettingsActivity. Before any
 * screen starts, the library's FakeAppUpdateManager is wrapped in appupdate.AppUpdateManager and
 * placed in AppUpdateHelper.appUpdateManager. The first test follows a flexible update from the
 * main badge to a downloaded state that posts notification 100, whose tap opens
 * UpgradeRoutingActivity and leads to the install screen. The second checks that the settings
 * update row appears only when there is an update, and that clicking it opens the update
 * confirmation.
 */
package app.update

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import flashlight.flashlightapp.ledlight.torch.activity.SettingsActivity
import flashlight.flashlightapp.ledlight.torch.activity.UpgradeRoutingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The Play Store is not on this host: the app-update library's own fake manager answers in its place. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateHelperTest {
    private val app get() = RuntimeEnvironment.getApplication()

    // The helper keeps its manager for the process: the next tests get their own.
    @After
    fun forgetTheFake() {
        AppUpdateHelper.appUpdateManager = null
    }

    /**
     * Each call builds a new MainActivity, and idling lets the fake's task results reach their
     * listeners before the test asserts.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun anUpdateShowsTheMainBadgeAndOnceDownloadedANotificationThatInstallsIt() {
        val fake = FakeAppUpdateManager(app)
        AppUpdateHelper.appUpdateManager = appupdate.AppUpdateManager(fake)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // With no update set yet, the badge stays hidden.
        assertEquals(View.GONE, start().binding.upgradeBadge.visibility)

        // Makes the fake report an available update with version code 2.
        fake.setUpdateAvailable(2)
        val activity = start()
        assertEquals(View.VISIBLE, activity.binding.upgradeBadge.visibility)
        // An update that is available but not downloaded posts no notification with id 100.
        assertNull(notifications.getNotification(100))

        // Walks the fake through a flexible update: the flow starts, the user accepts, the
        // download starts and then completes.
        fake.startUpdateFlowForResult(fake.appUpdateInfo.result, AppUpdateType.FLEXIBLE, activity, 0)
        fake.userAcceptsUpdate()
        fake.downloadStarts()
        fake.downloadCompletes()
        // A new start sees the downloaded state and posts notification 100.
        start()
        val upgrade = notifications.getNotification(100)
        // savedIntent is the intent inside the notification's PendingIntent, the one a tap would
        // send.
        val tap = shadowOf(upgrade.contentIntent).savedIntent
        assertEquals(UpgradeRoutingActivity::class.java.name, tap.component!!.className)
        // Opening the routing activity with that intent completes the update, which the fake marks
        // by showing its install splash screen.
        Robolectric.buildActivity(UpgradeRoutingActivity::class.java, tap).setup()
        assertTrue(fake.isInstallSplashScreenVisible)
    }

    @Test
    fun withAnUpdateTheSettingsUpdateRowShowsAndStartsIt() {
        val fake = FakeAppUpdateManager(app)
        AppUpdateHelper.appUpdateManager = appupdate.AppUpdateManager(fake)
        // Collects the views whose text contains the update string, ignoring case.
        fun updateRows(activity: SettingsActivity) = ArrayList<View>().also {
            activity.window.decorView.findViewsWithText(it, activity.getString(R.string.update), View.FIND_VIEWS_WITH_TEXT)
        }
        val none = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Without an update, no view shows that text.
        assertTrue(updateRows(none).isEmpty())

        fake.setUpdateAvailable(2)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one view matches.
        val row = updateRows(activity).single()
        // The host is online, as a phone that checks for updates is.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // Climbs from the text through its parents to the first view with a click listener, the
        // row, and clicks it; first() throws if none has one.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The click reached the fake's update flow, which shows its confirmation dialog.
        assertTrue(fake.isConfirmationDialogVisible)
    }
}
