/*
 * Tracks the latest activity and counts started activities, as lifecycle callbacks. When the count
 * goes from 0 to 1 it stores false under a registry key. When it falls back to 0 it stores true,
 * marking foreground and background transitions.
 */
package app.flashlight.core

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import defaultItems.ItemRegistry
import strings.PrefKeyBuilder

@SuppressLint("StaticFieldLeak")
object ActivityTracker : Application.ActivityLifecycleCallbacks {

    var currentActivity: Activity? = null
    var activeCount: Int = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        // The check comes before the increment, so only the first start of a run writes false.
        if (activeCount == 0) {
            ItemRegistry
                .get()
                .set(
                    PrefKeyBuilder.build("", ""),
                    false
                )
        }
        activeCount++
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // The decrement comes first, so the stop that brings the count to 0 writes true.
        activeCount--
        if (activeCount == 0) {
            ItemRegistry
                .get()
                .set(
                    PrefKeyBuilder.build("", ""),
                    true
                )
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the reference only if the destroyed activity is still current, so a newer
        // activity is kept.
        if (currentActivity == activity) {
            currentActivity = null
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
