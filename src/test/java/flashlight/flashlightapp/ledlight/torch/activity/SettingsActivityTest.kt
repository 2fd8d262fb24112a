/*
 * Tests the settings screen through its rows. It covers a toggle that persists across a new
 * activity and the upgrade sheet's restore and subscribe paths with no purchase made. It also
 * covers a recorded purchase that hides the ads row and card, and the rows that start the
 * feedback, policy and share activities. Purchases live in PurchaseStore, which outlasts a single
 * test, so the @After step writes an empty record after every test. Started activities are read
 * one at a time from Robolectric's queue.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import ui.ToggleRowDescriptor
import app.dialog2.DialogHolder
import app.prefs.AppSettings
import billing.PurchaseStore
import com.android.billing.data.PurchaseData
import flashlight.flashlightapp.ledlight.torch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    // PurchaseStore keeps the first test's context, so a recorded purchase would outlive its test.
    @After
    fun forgetPurchases() = PurchaseStore.savePurchaseData(PurchaseData())

    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    @Test
    fun aToggleSurvivesARestartOfTheScreen() {
        val first = open()
        // The toggle starts on, so the single tap below is expected to turn it off.
        assertTrue(AppSettings.automaticOn)
        first.findViewById<View>(R.id.automatic_on)!!.performClick()
        // The second screen is a separate instance, so the off state it shows must come from the
        // stored setting rather than from the first activity's views.
        first.finish()
        val again = open()
        assertFalse((again.binding.container.a(R.id.automatic_on) as ToggleRowDescriptor).isCheckboxOn)
        assertFalse(AppSettings.automaticOn)
    }

    @Test
    fun restoreWithNoPurchaseShowsTheFailure() {
        val activity = open()
        activity.findViewById<View>(R.id.goto_upgrade)!!.performClick()
        DialogHolder.dialog!!.findViewById<View>(R.id.tv_privacy_restore)!!.performClick()
        // Two seconds of looper time let the restore attempt finish and post its failure message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val shown = ArrayList<View>()
        // findViewsWithText searches the whole window for the restore_failed text, and exactly one
        // match is expected.
        activity.window.decorView.findViewsWithText(shown, activity.getString(R.string.restore_failed), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)
        assertNotNull(activity.binding.container.a(R.id.goto_upgrade))
    }

    @Test
    fun subscribingFromTheUpgradeSheetEndsUnpaid() {
        val activity = open()
        activity.findViewById<View>(R.id.goto_upgrade)!!.performClick()
        val sheet = DialogHolder.dialog!!
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.btn_subscribe)!!.performClick()
        // With no purchase made, the sheet is expected to close and the upgrade row to stay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(sheet.isShowing)
        assertTrue(PurchaseStore.getInstance().purchaseList.isEmpty())
        assertNotNull(activity.findViewById<View>(R.id.goto_upgrade))
    }

    @Test
    fun aRecordedPurchaseHidesTheAdsRow() {
        // The purchase is recorded before the screen is built, so it is already known when the
        // rows are set up.
        PurchaseStore.addPurchase(1L, "flashlight.flashlightapp.ledlight.torch.removeads", "token", "order")
        val activity = open()
        assertNull(activity.binding.container.a(R.id.goto_upgrade))
        assertNull(activity.findViewById<View>(R.id.goto_upgrade))
        assertEquals(View.GONE, activity.binding.card.visibility)
    }

    @Test
    fun theActionRowsOpenFeedbackPolicyAndShare() {
        val activity = open()
        activity.findViewById<View>(R.id.feedback_view)!!.performClick()
        // nextStartedActivity removes the intent it returns, so each later check sees only the
        // intent from its own tap.
        assertEquals(FeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.privacy_policy_view)!!.performClick()
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(MyPolicyActivity::class.java.name, policy.component!!.className)
        // This is the same address that MyPolicyActivityTest expects the page to load.
        assertEquals("https://app-maker.example/privacypolicy.html", policy.getStringExtra("url"))
        activity.findViewById<View>(R.id.share_view)!!.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }
}
