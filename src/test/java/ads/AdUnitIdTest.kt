/*
 * Checks that the settings banner and the open native ad loader return a unit id only when the
 * active network reports internet capability, and an empty string otherwise. The test sets the
 * shadow ConnectivityManager's capabilities for the active network, first to a set with INTERNET
 * and then to an empty set, and asks both getAdUnitId methods each time.
 */
package ads

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class AdUnitIdTest {
    /**
     * Read again on each use from Robolectric's current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Online, the settings banner and the open native ad ask for a unit id; offline, for none. */
    @Test
    fun onlyAnOnlineDeviceAsksForAUnitId() {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are tied to the active network, the one reported as current.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, online)
        assertNotEquals("", SettingBannerAd.getAdUnitId(app))
        assertNotEquals("", NativeOpenAdLoader.getAdUnitId(app))

        // An empty capability set, without INTERNET, stands for offline.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        assertEquals("", SettingBannerAd.getAdUnitId(app))
        assertEquals("", NativeOpenAdLoader.getAdUnitId(app))
    }
}
