/*
 * Entry points for ad readiness and listener registration. addListener goes through AdCoordinator
 * into AdCaches, and prepare only logs the tag. scope runs on the main dispatcher, immediately
 * when already on the main thread, and its SupervisorJob keeps one failed child from cancelling
 * its siblings.
 */
package dynamicads

import ads2.AdConfigData
import android.util.Log
import app.ads.listener.AdEventCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AdRegistry {
    @JvmStatic
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @JvmStatic
    val availability: AdRegistry
        get() = this

    fun isReady(config: AdConfigData): Boolean = config.hasReadyAdapter()

    @JvmStatic
    fun prepare(tag: String, logger: Any?) {
        Log.d("ad_log", "prepare $tag")
    }

    @JvmStatic
    fun addListener(tag: String, listener: AdEventCallback) {
        AdCoordinator.addListener(tag, listener)
    }
}
