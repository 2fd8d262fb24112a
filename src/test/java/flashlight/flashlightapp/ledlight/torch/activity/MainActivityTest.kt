package flashlight.flashlightapp.ledlight.torch.activity

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import app.prefs.AppSettings
import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertActivity
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ScreenLightListActivity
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import java.time.Duration
import java.util.Collections

/**
 * The host has a back camera "0" with a flash unit, as a phone would. The flash engine drives the torch from its own
 * worker threads with real delays, so the tests record each torch change with its time and wait for them.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val cameraManager get() = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)!!
    private val changes = Collections.synchronizedList(mutableListOf<Pair<Boolean, Long>>())

    @Before
    fun addBackCameraWithFlash() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        }
        Shadow.extract<ShadowCameraManager>(cameraManager).addCamera("0", characteristics)
        cameraManager.registerTorchCallback(object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
                changes += enabled to System.currentTimeMillis()
            }
        }, null)
    }

    private fun torchOn() = runCatching { Shadow.extract<ShadowCameraManager>(cameraManager).getTorchMode("0") }.getOrDefault(false)

    private fun waitUntil(seconds: Long, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun theSwitchTurnsTheTorchOnAndOff() {
        val activity = start()
        activity.binding2.lightSwitch.performClick()
        waitUntil(5) { torchOn() }
        assertTrue(activity.binding2.lightSwitch.isSelected)
        activity.binding2.lightSwitch.performClick()
        waitUntil(5) { !torchOn() }
        assertFalse(activity.lightOn)
        assertFalse(activity.binding2.lightSwitch.isSelected)
    }

    @Test
    fun sosRunsItsWholePatternOnceAndEndsWithTheTorchOff() {
        val activity = start()
        activity.setLevel(0)
        activity.binding2.lightSwitch.performClick()
        // 18 steps, on at the even ones, then the closing switch-off: 7.9 s in all.
        waitUntil(15) { changes.size == 19 }
        assertEquals(List(18) { it % 2 == 0 } + false, changes.map { it.first })
        // The dots of the first S are short; the dashes of the O last 600 ms.
        assertTrue(changes[1].second - changes[0].second < 600)
        assertTrue(changes[7].second - changes[6].second >= 600)
        assertFalse(torchOn())
    }

    @Test
    fun aStrobeLevelBlinksOnceAtItsIntervalAndTheSwitchFollowsTheTorchOff() {
        val activity = start()
        activity.setLevel(8)
        activity.binding2.lightSwitch.performClick()
        waitUntil(5) { changes.size == 2 }
        assertEquals(listOf(true, false), changes.map { it.first })
        // Level 8 blinks for 50 ms, not the 1000 ms of level 2 and of levels outside the list.
        assertTrue(changes[1].second - changes[0].second in 50 until 900)
        // The torch callback reports the torch off: the switch drops back.
        waitUntil(5) { !activity.lightOn }
        assertFalse(activity.binding2.lightSwitch.isSelected)
    }

    @Test
    fun theTabsAndTheMapEntryOpenTheirScreens() {
        val activity = start()
        val binding = activity.binding2
        mapOf<View, Class<*>>(
            binding.screenLightTab to ScreenLightListActivity::class.java,
            binding.morseTab to MorseActivity::class.java,
            binding.flashAlertTab to FlashAlertActivity::class.java,
            binding.settingsTab to SettingsActivity::class.java,
        ).forEach { (tab, screen) ->
            tab.performClick()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        activity.setLevel(4)
        binding.mapEntry.performClick()
        val maps = shadowOf(activity).nextStartedActivity
        assertEquals(MapsActivity::class.java.name, maps.component!!.className)
        assertEquals(4, maps.getIntExtra("lightLevel", -1))
        assertFalse(maps.getBooleanExtra("openLight", true))
        assertEquals(View.GONE, binding.tipView.visibility)
    }

    @Test
    fun theMapHintShowsOnceAndHidesItself() {
        // A fresh install has not shown it yet (the settings object outlives the other tests' apps).
        AppSettings.isShownMainBubble = false
        val first = start()
        waitUntil(5) { first.binding2.tipView.visibility == View.VISIBLE }
        waitUntil(10) { first.binding2.tipView.visibility == View.GONE }
        val second = start()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, second.binding2.tipView.visibility)
    }
}
