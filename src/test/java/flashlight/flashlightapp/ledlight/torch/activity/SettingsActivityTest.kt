package flashlight.flashlightapp.ledlight.torch.activity

import android.os.Looper
import android.view.View
import ui.ToggleRowDescriptor
import app.bubble.ActivityClickListener
import app.prefs.AppSettings
import billing.PurchaseStore
import flashlight.flashlightapp.ledlight.torch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    @Test
    fun aToggleSurvivesARestartOfTheScreen() {
        val first = open()
        assertTrue(AppSettings.automaticOn)
        first.findViewById<View>(R.id.automatic_on)!!.performClick()
        first.finish()
        val again = open()
        assertFalse((again.binding.container.a(R.id.automatic_on) as ToggleRowDescriptor).isCheckboxOn)
        assertFalse(AppSettings.automaticOn)
    }

    @Test
    fun restoreWithNoPurchaseShowsTheFailure() {
        val activity = open()
        ActivityClickListener(SettingsActivityHolder(activity), 3).onClick(View(activity))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val shown = ArrayList<View>()
        activity.window.decorView.findViewsWithText(shown, activity.getString(2131952063), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)
        assertNotNull(activity.binding.container.a(R.id.goto_upgrade))
    }

    @Test
    fun aRecordedPurchaseHidesTheAdsRow() {
        PurchaseStore.addPurchase(1L, "flashlight.flashlightapp.ledlight.torch.removeads", "token", "order")
        val activity = open()
        assertNull(activity.binding.container.a(R.id.goto_upgrade))
        assertNull(activity.findViewById<View>(R.id.goto_upgrade))
    }
}
