package adload

import dynamicads.AdCaches
import ads2.AdConfigData
import ads2.LoadStatus
import adutil.trigger
import android.app.Activity
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class LoadStrategy {

    /**
     * Created on first use and shared by both the sequential and the parallel path.
     */
    private val singleLoaderLazy = lazy { SingleAdSourceLoadStrategy() }

    /**
     * Load ads using parallel or sequential strategy based on ad configuration.
     * Updates ad status and notifies listeners on loading events.
     */
    suspend fun loadAd(activity: Activity, tag: String, ad: AdConfigData) {
        val application = activity.application

        // Filter invalid load mode or queue size
        if (ad.loadMode !in listOf("seq", "para") ||
               (ad.loadMode ==  "para" && ad.maxQueue <= 0))
            return

        // Skip if no valid sources
        if (ad.adapters.all { !it.isValid() }) return

        // Skip loading if already loaded or in progress, unless preload is enabled and cache is not full.
        val shouldSkip = when (ad.status) {
            LoadStatus.IdleStatus, LoadStatus.FailedStatus -> false
            LoadStatus.LoadedStatus -> {
                // Counts ready ads across all adapters. For example, with cacheSize 3, two loaded
                // ads and preload on, loading runs again.
                val cachedAdCount = ad.adapters.sumOf { adapter -> adapter.adData.count { it.ad?.isLoaded() == true } }
                cachedAdCount >= ad.cacheSize || !ad.preLoadEnable
            }

            else -> true
        }
        // LoadingStatus and other states land in the else branch, so overlapping calls return
        // here.
        if (shouldSkip) return

        // Listeners hear that loading has started before any source is requested.
        trigger(AdCaches.adListeners, tag, LoadingCallback(application))

        // Execute loading based on mode
        val isSuccess = when (ad.loadMode) {
            "seq" -> seqLoad(activity, tag, ad)
            else /* "para" */ -> coroutineScope {
                // Lower priority values come first, and take caps the count. With 5 valid sources
                // and maxQueue 2, only the two lowest are requested.
                val adapters = ad.adapters.filter { it.isValid() }
                    .sortedWith { a, b -> compareValues(a.priority, b.priority) }
                    .take(ad.maxQueue)

                if (adapters.isEmpty()) return@coroutineScope false

                // As on the sequential path, set before the first request so any overlapping
                // loadAd call skips.
                ad.status = LoadStatus.LoadingStatus
                // All requests run at once, and awaitAll waits for every one. The load succeeds if
                // any source returned true.
                adapters.map { adapter -> async { singleLoaderLazy.value.loadSource(activity, tag, adapter) } }
                    .awaitAll()
                    .contains(true)
            }
        }

        // Update status and notify based on result
        when {
            isSuccess -> {
                ad.status = LoadStatus.LoadedStatus
                trigger(AdCaches.adListeners, tag, LoadedCallback(application))
            }

            // The load failed, but an adapter still holds a ready ad, so the status stays Loaded.
            ad.hasReadyAdapter() -> {
                ad.status = LoadStatus.LoadedStatus
                trigger(AdCaches.adListeners, tag, MixedCallback(application))
            }

            else -> {
                ad.status = LoadStatus.FailedStatus
                trigger(AdCaches.adListeners, tag, FailedCallback(tag))
            }
        }
    }

    /**
     * Attempts ad loading sequentially in priority order.
     * Stops after the first success or after exhausting all valid sources.
     */
    private suspend fun seqLoad(activity: Activity, tag: String, ad: AdConfigData): Boolean {
        val sources = ad.adapters
            .filter { it.isValid() }
            .sortedWith(SourceComparator)
            .takeIf { it.isNotEmpty() }
            ?: return false

        // Setting this before the first request makes any overlapping loadAd call skip.
        ad.status = LoadStatus.LoadingStatus

        // any stops at the first source that returns true, so later sources are never requested.
        return sources.any { source -> singleLoaderLazy.value.loadSource(activity, tag, source) }
    }


}
