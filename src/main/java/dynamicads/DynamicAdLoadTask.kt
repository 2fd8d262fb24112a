/*
 * A suspend block that loads the splash ad. It looks up the splash config in AdCaches and passes
 * it to a new LoadStrategy, and does nothing when no splash config is cached.
 */
package dynamicads

import adload.LoadStrategy
import android.app.Activity
import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DynamicAdLoadTask(
    private val application: Application,
    private val activity: Activity,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = AdCaches.adConfigs["splash"] ?: return
        LoadStrategy().loadAd(activity, "splash", config)
    }
}
