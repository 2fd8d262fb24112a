/*
 * Checks that the settings screen opens the privacy policy page, and that the page shows its title
 * and loads the policy address. The intent that settings starts is captured and replayed into a
 * newly built MyPolicyActivity, so the page is tested with exactly what settings sent.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import app.bubble.CallbackAdapter
import flashlight.flashlightapp.ledlight.torch.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyPolicyActivityTest {
    @Test
    fun thePrivacyPolicyOpensWithItsTitleAndLoadsItsAddress() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        CallbackAdapter(settings, 0).e()
        // nextStartedActivity returns the intent the settings activity started, or null if it
        // started none.
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(MyPolicyActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(MyPolicyActivity::class.java, intent).setup().get()
        assertEquals(settings.getString(R.string.privacy_policy), page.findViewById<Toolbar>(R.id.toolbar)!!.title)
        val root = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // single() fails unless exactly one direct child of the content root is a WebView.
        val webView = (0 until root.childCount).map(root::getChildAt).filterIsInstance<WebView>().single()
        assertEquals("https://app-maker.example/privacypolicy.html", shadowOf(webView).lastLoadedUrl)
    }
}
