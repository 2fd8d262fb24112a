/*
 * Exercises the screen-light page through its two dialogs. A colour swatch tap sets the plate's
 * background, and the flash-speed radio group makes the plate blink or hold steady. Both checks
 * read the plate's ColorDrawable colour and advance the main looper's fake clock so timed work can
 * run.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.RadioGroup
import android.widget.TextView
import flashlight.flashlightapp.ledlight.torch.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreenLightActivityTest {
    @Test
    fun itsColourAndFlashDialogsDriveTheScreen() {
        val activity = Robolectric.buildActivity(ScreenLightActivity::class.java).setup().get()
        val plate = activity.binding.colorPlate
        val shown = { (plate.background as ColorDrawable).color }

        activity.binding.viewColor.performClick()
        // The swatch's text colour is the value the plate is expected to take, so the test never
        // needs to know the colour itself.
        val swatch = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.color_three)!!
        swatch.performClick()
        assertEquals(swatch.currentTextColor, shown())
        ShadowDialog.getLatestDialog().dismiss()
        // The buttons fade back in for 300 ms and take no tap until they are back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        activity.binding.viewFlash.performClick()
        val speeds = ShadowDialog.getLatestDialog().findViewById<RadioGroup>(R.id.number_radio_group)!!
        speeds.getChildAt(1).performClick()
        val seen = HashSet<Int>()
        // Four samples taken 500 ms apart must catch both the picked colour and black while the
        // plate blinks.
        repeat(4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            seen.add(shown())
        }
        assertEquals(setOf(swatch.currentTextColor, Color.BLACK), seen)

        // The first speed stops the blinking, so after a second the plate must hold the picked
        // colour.
        speeds.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(swatch.currentTextColor, shown())
    }
}
