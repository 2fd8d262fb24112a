/*
 * Checks under Robolectric that LoadStrategy.loadAd marks a one-source config as loading once it
 * starts and as failed once its source brings no ad. The coroutine runs on
 * Dispatchers.Main.immediate, so it runs inside launch on this thread until it first suspends. The
 * test then reads the status, and idles the main looper to let the source answer.
 */
package adload

import ads2.AdAdapterData
import ads2.AdConfigData
import ads2.AdData
import ads2.LoadStatus
import android.app.Activity
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoadStrategyTest {
    /** While its sources are asked, a parallel load reads as loading, so an overlapping call skips; no fill ends it failed. */
    @Test
    fun aParallelLoadIsLoadingUntilItsSourcesAnswer() {
        // A plain activity, set up through resume, serves as the host that loadAd gets.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val source = AdAdapterData("I", "A", "para", 1, 0, arrayListOf(AdData(0, 0, 1000L, "unit")))
        val ad = AdConfigData("para", 1, false, 1, arrayListOf(source))
        // Because the dispatcher is immediate, loadAd has already set the status when the next
        // line reads it.
        CoroutineScope(Dispatchers.Main.immediate).launch { LoadStrategy().loadAd(activity, "splash", ad) }
        assertEquals(LoadStatus.LoadingStatus, ad.status)
        // Two seconds of looper time let the source's failed load come back and set the final
        // status.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(LoadStatus.FailedStatus, ad.status)
    }
}
