/*
 * Covers the debug screens: a switch row stored in DebugSettings, the ad row that opens
 * DebugAdActivity with its stored toggle, and the update popup's user count. Each test taps rows
 * by id and reads the stored values back.
 */
package flashlight.flashlightapp.ledlight.torch.debug

import android.view.View
import android.widget.TextView
import app.prefs.AppSettings
import app.debug.DebugSettings
import flashlight.flashlightapp.ledlight.torch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {
    @Test
    fun aDebugRowStoresItsValue() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        assertFalse(DebugSettings.debugSwitch)
        activity.findViewById<View>(R.id.debug_switch)!!.performClick()
        assertTrue(DebugSettings.debugSwitch)
    }

    @Test
    fun theAdRowOpensTheAdSettingsWhoseToggleIsStored() {
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        debug.findViewById<View>(R.id.debug_ad)!!.performClick()
        val next = shadowOf(debug).nextStartedActivity
        assertEquals(DebugAdActivity::class.java.name, next.component!!.className)
        // The ad settings screen is built from the exact intent the debug screen started.
        val ads = Robolectric.buildActivity(DebugAdActivity::class.java, next).setup().get()
        assertFalse(DebugSettings.debugOpenAd)
        ads.findViewById<View>(R.id.setting_toggle_open_ad)!!.performClick()
        assertTrue(DebugSettings.debugOpenAd)
    }

    @Test
    fun theUpdatePopupsUserCountCreepsTowardItsCapAndStaysWithinFiveOfIt() {
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        AppSettings.appUpgradeUserNum = 100000
        debug.findViewById<View>(R.id.update)!!.performClick()
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        // One tap raises the count from 100000 by between 1 and 6000.
        assertTrue(AppSettings.appUpgradeUserNum in 100001..106000)
        val shown = popup.findViewById<TextView>(R.id.tv_user_num)!!.text.toString()
        // The shown text begins with the thousands followed by a comma, so a count of 100437 must
        // read as starting with "100,".
        assertTrue(shown, shown.startsWith("${AppSettings.appUpgradeUserNum / 1000},"))
        popup.dismiss()

        // A count of 129996 must come through a tap unchanged.
        AppSettings.appUpgradeUserNum = 129996
        debug.findViewById<View>(R.id.update)!!.performClick()
        assertEquals(129996, AppSettings.appUpgradeUserNum)
    }
}
