package flashlight.flashlightapp.ledlight.torch.debug

import android.view.View
import app.debug.DebugSettings
import flashlight.flashlightapp.ledlight.torch.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {
    @Test
    fun aDebugRowStoresItsValue() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        assertFalse(DebugSettings.shortSplash)
        activity.findViewById<View>(R.id.short_splash)!!.performClick()
        assertTrue(DebugSettings.shortSplash)
    }
}
