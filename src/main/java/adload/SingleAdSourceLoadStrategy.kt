/*
 * Tries an adapter's ad entries in ascending priority, stopping at the first that loads. load
 * gives false without an ad, true if it is already loaded, and otherwise shows it and suspends
 * until cont is resumed or time runs out.
 */
package adload

import ads2.AdData
import ads2.AdAdapterData
import android.app.Activity
import app.ads3.AbstractAdLoader
import app.ads3.AbstractAdSwitchLoader
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class SingleAdSourceLoadStrategy {
    suspend fun loadSource(activity: Activity, tag: String, adapter: AdAdapterData): Boolean {
        // sortedBy is stable, so equal priorities keep list order; an empty list gives false.
        for (item in adapter.adData.sortedBy { it.priority }) {
            item.createAd(tag, adapter.adType, adapter.adNetwork)
            if (load(activity, item)) return true
        }
        return false
    }

    suspend fun load(activity: Activity, item: AdData): Boolean {
        val manager = item.ad ?: return false
        if (manager.isLoaded()) return true
        // A timeOut of zero or less means no limit in practice; a timeout yields null, turned into
        // false.
        return withTimeoutOrNull(if (item.timeOut > 0) item.timeOut else Long.MAX_VALUE) {
            suspendCancellableCoroutine<Boolean> { cont ->
                manager.setListener(ResumingAdListener(item, cont))
                cont.invokeOnCancellation(LoadCancelHandler(item, manager, activity.application))
                // Any other manager type resumes with false at once.
                when (manager) {
                    is AbstractAdLoader -> manager.show(activity)
                    is AbstractAdSwitchLoader -> manager.show(activity)
                    else -> cont.resume(false) {}
                }
            }
        } ?: false
    }
}
