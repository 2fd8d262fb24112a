/*
 * Tests the main torch screen against a Robolectric back camera with a flash. The flash engine
 * switches the torch from its own threads with real delays, so the tests poll with waitUntil and
 * sleep instead of only idling the looper. Each test registers a callback that records every torch
 * change with its time. Afterwards the torch is switched off at level 1 and the test waits for the
 * flash controller to clear, because the engine outlives the test's application. Settings changed
 * by a test are reset in finally blocks for the same reason.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import app.flashing.FlashingHelper
import app.prefs.AppSettings
import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertActivity
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ScreenLightListActivity
import flashlight.flashlightapp.ledlight.torch.addBackCameraWithFlash
import flashlight.flashlightapp.ledlight.torch.torchOn
import flashlight.flashlightapp.ledlight.torch.waitUntil
import org.junit.After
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
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The host has a back camera "0" with a flash unit, as a phone would. The flash engine drives the torch from its own
 * worker threads with real delays, so the tests record each torch change with its time and wait for them.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * A getter, so each use reads the manager of the current test's application rather than one
     * from an earlier test.
     */
    private val cameraManager get() = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)!!
    /**
     * Engine threads append through the callback while the test thread counts and reads, so the
     * list allows both at once.
     */
    private val changes = CopyOnWriteArrayList<Pair<Boolean, Long>>()

    /**
     * Each test has a new application and camera manager, so the camera and callback are added
     * again before every test.
     */
    @Before
    fun setUpCamera() = addBackCameraWithFlash(cameraManager) { changes += it to System.currentTimeMillis() }

    private fun torchOn() = torchOn(cameraManager)

    /** Waits for the switch-off to land, then checks that nothing lights the torch any more. */
    private fun assertStaysOff() {
        // A null controller marks the end of the switch-off. The 300 ms grace absorbs a change
        // already in flight, and then the count must hold for a full second.
        waitUntil(5) { FlashingHelper.flashController == null }
        Thread.sleep(300)
        val after = changes.size
        Thread.sleep(1000)
        assertEquals(after, changes.size)
        assertFalse(torchOn())
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Switches off what the last test left running: the flash engine outlives each test's app. */
    @After
    fun switchOff() {
        // Lets a start that is still on its way land first.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        // Level 1 with false switches the torch off through the same entry the screen uses.
        FlashingHelper.handleFlashByLevel(RuntimeEnvironment.getApplication(), 1, false)
        waitUntil(5) { FlashingHelper.flashController == null }
    }

    @Test
    fun theMainScreenOpensLitAndTheSwitchTurnsTheTorchOffAndOn() {
        val activity = start()
        // The screen lights the torch on open, which the switch's selected state must mirror.
        waitUntil(5) { torchOn() }
        assertTrue(activity.binding.lightSwitch.isSelected)
        activity.binding.lightSwitch.performClick()
        waitUntil(5) { !torchOn() }
        assertFalse(activity.lightOn)
        assertFalse(activity.binding.lightSwitch.isSelected)
        activity.binding.lightSwitch.performClick()
        waitUntil(5) { torchOn() }
    }

    @Test
    fun withTurnOnAutomaticallyOffTheMainScreenOpensDark() {
        // With automatic on disabled, the torch and lightOn stay off even after a second of real
        // and looper time.
        AppSettings.automaticOn = false
        try {
            val activity = start()
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertFalse(activity.lightOn || torchOn())
        } finally {
            // Restored because the settings object outlives each test's app.
            AppSettings.automaticOn = true
        }
    }

    @Test
    fun aStrobeLevelKeepsBlinkingUntilTheSwitchGoesOff() {
        val activity = start()
        waitUntil(5) { torchOn() }
        // Moves from steady light to strobe level 5 while lit.
        activity.setLevel(5)
        // Level 5 blinks every 250 ms: a single cycle would end after 500 ms.
        Thread.sleep(1500)
        val before = changes.size
        // Four fresh changes containing both true and false prove the torch is still toggling.
        waitUntil(5) { changes.size >= before + 4 }
        assertEquals(setOf(true, false), changes.takeLast(4).map { it.first }.toSet())
        assertTrue(activity.lightOn && activity.binding.lightSwitch.isSelected)
        activity.binding.lightSwitch.performClick()
        assertStaysOff()
    }

    @Test
    fun switchingOffDuringSosLeavesTheTorchOff() {
        val activity = start()
        // Level 0 is the SOS pattern; two recorded offs place the switch press in the middle of
        // it.
        activity.setLevel(0)
        waitUntil(5) { changes.count { !it.first } >= 2 }
        activity.binding.lightSwitch.performClick()
        assertStaysOff()
        assertFalse(activity.binding.lightSwitch.isSelected)
    }

    @Test
    fun leavingWithKeepLightOnOffTurnsTheTorchOff() {
        // With the keep-light-on setting off, stopping the screen must turn the torch off.
        AppSettings.leaving = false
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            waitUntil(5) { torchOn() }
            // Pause then stop, as when the user leaves the screen.
            controller.pause().stop()
            waitUntil(5) { !torchOn() }
            assertFalse(controller.get().lightOn)
        } finally {
            AppSettings.leaving = true
        }
    }

    @Test
    fun theTabsAndTheMapEntryOpenTheirScreens() {
        val activity = start()
        val binding = activity.binding
        // Each tab must start its own screen; nextStartedActivity consumes one intent per click.
        mapOf<View, Class<*>>(
            binding.screenLightTab to ScreenLightListActivity::class.java,
            binding.morseTab to MorseActivity::class.java,
            binding.flashAlertTab to FlashAlertActivity::class.java,
            binding.settingsTab to SettingsActivity::class.java,
        ).forEach { (tab, screen) ->
            tab.performClick()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        // The map entry passes the current level and an on flag to the maps screen as extras.
        activity.setLevel(4)
        binding.mapEntry.performClick()
        val maps = shadowOf(activity).nextStartedActivity
        assertEquals(MapsActivity::class.java.name, maps.component!!.className)
        assertEquals(4, maps.getIntExtra("lightLevel", -1))
        assertTrue(maps.getBooleanExtra("openLight", false))
        // Opening the map also hides the map hint.
        assertEquals(View.GONE, binding.tipView.visibility)
    }

    @Test
    fun theMapHintShowsOnceAndHidesItself() {
        // A fresh install has not shown it yet (the settings object outlives the other tests' apps).
        AppSettings.isShownMainBubble = false
        // The first start shows the hint, which hides itself within ten seconds.
        val first = start()
        waitUntil(5) { first.binding.tipView.visibility == View.VISIBLE }
        waitUntil(10) { first.binding.tipView.visibility == View.GONE }
        // A second start with the hint already shown keeps it hidden after both real and looper
        // time.
        val second = start()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, second.binding.tipView.visibility)
    }
}
