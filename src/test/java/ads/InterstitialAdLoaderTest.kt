package ads

import android.os.Looper
import android.view.View
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ColorAndBulbActivity
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ScreenLightListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InterstitialAdLoaderTest {
    @Test
    fun anInterstitialWithNoFillLeavesTheScreenUsableAndItsNativeSlotHidden() {
        val activity = Robolectric.buildActivity(ScreenLightListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The screen asked for an interstitial on entry; the load failed and nothing is pending or loaded.
        assertFalse(InterstitialAdLoader.loading)
        assertFalse(InterstitialAdLoader.closeAd!!.isLoaded())
        // Its native card's load failed too: the ad layout is hidden.
        assertEquals(View.GONE, activity.binding.adLayout.visibility)

        InterstitialAdLoader.showAd(activity)
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.binding.colorLayer.performClick()
        assertEquals(ColorAndBulbActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
