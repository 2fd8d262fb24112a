/*
 * Drives the Morse screen under Robolectric against a fake back camera whose torch switches are
 * logged with wall-clock times. Each test builds its own activity. start() types the text, moves
 * the looper clock past the tap guard and presses transmit. The SOS test turns the log into lit
 * durations to tell dots from dashes, and the other tests check blank input and the input box
 * height on two screen sizes.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import flashlight.flashlightapp.ledlight.torch.addBackCameraWithFlash
import flashlight.flashlightapp.ledlight.torch.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The host has a back camera "0" with a flash unit; each torch change is recorded with its time. */
@RunWith(RobolectricTestRunner::class)
class MorseActivityTest {
    private val cameraManager get() = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)!!
    /**
     * A concurrent list, so the test thread can read the log while the torch callback appends to
     * it. Each entry is the new torch state and the wall-clock millis of the change.
     */
    private val changes = CopyOnWriteArrayList<Pair<Boolean, Long>>()

    @Before
    fun setUpCamera() = addBackCameraWithFlash(cameraManager) { changes += it to System.currentTimeMillis() }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    // The buttons ignore taps within 600 ms of the last one, counted from the clock's start
    private fun start(text: String) = Robolectric.buildActivity(MorseActivity::class.java).setup().get().also {
        it.binding.inputEdit.setText(text)
        idle(1000)
        it.binding.transmitButton.performClick()
    }

    @Test
    fun sosFlashesThreeShortThreeLongThreeShortUntilOff() {
        val activity = start("SOS")
        assertEquals("■■■▬▬▬■■■", activity.binding.morseText.text.toString())
        // Waits until nine torch-off events exist, one per SOS symbol.
        waitUntil(20) { changes.count { !it.first } >= 9 }
        activity.binding.offButton.performClick()
        waitUntil(5) { changes.lastOrNull()?.first == false }
        // The first 18 entries pair up as on then off. Each pair's gap is how long that symbol
        // stayed lit.
        val lit = changes.take(18).chunked(2).map { (on, off) ->
            assertTrue(on.first && !off.first)
            off.second - on.second
        }
        // Under 400 ms counts as a dot (0) and anything longer as a dash (1), so SOS must read
        // 0,0,0,1,1,1,0,0,0.
        assertEquals(listOf(0, 0, 0, 1, 1, 1, 0, 0, 0), lit.map { if (it < 400) 0 else 1 })
        assertEquals(View.GONE, activity.binding.inputEdit.visibility)
    }

    @Test
    fun blankTextSendsNothing() {
        val activity = start("   ")
        // Advances the looper's fake clock and then lets real time pass too, so work timed on
        // either clock gets its chance to switch the torch.
        idle(1500)
        Thread.sleep(500)
        assertTrue(changes.isEmpty())
        assertEquals(View.VISIBLE, activity.binding.inputEdit.visibility)
        assertEquals("", activity.binding.morseText.text.toString())
    }

    @Test
    fun wideScreensGetTheSmallScreenLayout() {
        // Qualifiers apply to activities built after the call, so each screen is built right after
        // its own qualifier change.
        RuntimeEnvironment.setQualifiers("w360dp-h800dp")
        val tall = Robolectric.buildActivity(MorseActivity::class.java).setup().get()
        assertEquals(120, tall.binding.inputEdit.layoutParams.height)
        RuntimeEnvironment.setQualifiers("w600dp-h800dp")
        val wide = Robolectric.buildActivity(MorseActivity::class.java).setup().get()
        assertEquals(80, wide.binding.inputEdit.layoutParams.height)
    }
}
