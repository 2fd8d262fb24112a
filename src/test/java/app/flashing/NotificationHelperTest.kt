/*
 * Follows a tap on the Morse tab of the foreground service's notification through the screens it
 * reaches. The test creates and starts the service, checks the channel name, and inflates the
 * notification's RemoteViews. It clicks the parent of the Morse label, then builds each started
 * activity in turn: RoutingActivity, then MainActivity, which starts MorseActivity once the main
 * looper idles.
 */
package app.flashing

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import flashlight.flashlightapp.ledlight.torch.activity.MorseActivity
import flashlight.flashlightapp.ledlight.torch.activity.RoutingActivity
import flashlight.flashlightapp.ledlight.torch.flashalert.ForegroundService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationHelperTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theMorseTabOfThePersistentNotificationEndsOnTheMorseScreen() {
        // After create and startCommand(0, 1), the shadow holds the notification the service
        // passed to startForeground.
        val service = Robolectric.buildService(ForegroundService::class.java).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is found by the notification's channel id and checked by its visible name.
        assertEquals("Flashlight_Persistent", manager.getNotificationChannel(notification.channelId).name)
        // The user taps the tab labelled Morse.
        val views = notification.contentView!!.apply(app, FrameLayout(app))
        val label = views.findViewById<TextView>(R.id.btnTxt2)!!
        assertEquals(app.getString(R.string.morse), label.text)
        (label.parent as View).performClick()
        // The pending intent's launch is recorded on the application's shadow, not on an
        // activity's.
        val routing = shadowOf(app).nextStartedActivity
        assertEquals(RoutingActivity::class.java.name, routing.component!!.className)
        // Building the router with the recorded intent gives it the extras it would get on a
        // phone.
        val router = Robolectric.buildActivity(RoutingActivity::class.java, routing).setup().get()
        val main = shadowOf(router).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        // MainActivity starts the Morse screen only after the work it queued on the main looper
        // has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MorseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
