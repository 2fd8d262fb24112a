/*
 * Tests the colour and bulb screen, which is opened with an isBulb extra that decides which stored
 * colour a pick changes. Picks go through the colour dialog's swatches and its brightness seek
 * bar. The flash test picks a speed in the dialog's radio group and samples the background while
 * real time passes. Colours are compared with ThemeColors and with each swatch's own text colour,
 * never with literal values.
 */
package flashlight.flashlightapp.ledlight.torch.activity.screenlight

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import app.prefs.ThemeColors
import flashlight.flashlightapp.ledlight.torch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ColorAndBulbActivityTest {
    private fun open(bulb: Boolean = false) = Robolectric.buildActivity(
        ColorAndBulbActivity::class.java,
        android.content.Intent().putExtra("isBulb", bulb),
    ).setup().get().also {
        // The phone has been on for more than the 600 ms that the panels' click guard waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /**
     * Reads the colour of the root view's ColorDrawable background, and throws if the background
     * is of any other type.
     */
    private fun ColorAndBulbActivity.screenColor() = (binding.root.background as ColorDrawable).color

    /**
     * Runs tasks already due on the main looper without moving its fake clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aColourPickColoursTheScreenAndTheBrightnessBarSetsTheWindow() {
        val activity = open()
        activity.binding.layoutColor.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val swatch = dialog.findViewById<TextView>(R.id.color_view3)!!
        swatch.performClick()
        val picked = swatch.currentTextColor
        assertEquals(picked, activity.screenColor())
        assertEquals(picked, ThemeColors.primaryColor)

        // Progress set from code, not by a drag, is still expected to change the window
        // brightness. The expected 0.2 is 51 divided by 255, within 0.001.
        dialog.findViewById<SeekBar>(R.id.seek_brightness)!!.progress = 51
        assertEquals(0.2f, activity.window.attributes.screenBrightness, 0.001f)
    }

    @Test
    fun theBulbKeepsItsOwnColour() {
        val primary = ThemeColors.primaryColor
        val activity = open(bulb = true)
        activity.binding.layoutColor.performClick()
        val swatch = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.color_view1)!!
        swatch.performClick()
        // In bulb mode the pick goes to the secondary colour, while the primary colour stays as it
        // was.
        assertEquals(swatch.currentTextColor, ThemeColors.secondaryColor)
        assertEquals(primary, ThemeColors.primaryColor)
    }

    @Test
    fun aFlashSpeedMakesItBlinkAndOffStopsIt() {
        val activity = open()
        activity.binding.layoutFlash.performClick()
        val speeds = ShadowDialog.getLatestDialog().findViewById<RadioGroup>(R.id.radio_group)!!
        speeds.getChildAt(5).performClick()
        assertEquals(50L, activity.flashInterval)
        val seen = HashSet<Int>()
        // Sixty rounds of a 10 ms real sleep followed by idle() give the 50 ms interval roughly
        // 600 ms of real time, so both colours should appear.
        repeat(60) {
            Thread.sleep(10)
            idle()
            seen.add(activity.screenColor())
        }
        assertTrue(seen.containsAll(listOf(activity.defaultColor, ThemeColors.primaryColor)))

        // The first speed turns blinking off. Checking twice, 200 ms apart, shows the screen stays
        // on the primary colour rather than being caught there mid-blink.
        speeds.getChildAt(0).performClick()
        Thread.sleep(200)
        idle()
        assertEquals(ThemeColors.primaryColor, activity.screenColor())
        Thread.sleep(200)
        idle()
        assertEquals(ThemeColors.primaryColor, activity.screenColor())
    }
}
