/*
 * Lifecycle callbacks object that only logs each resumed activity's class name; every other event
 * is ignored. It has no effect until it is registered with the application.
 */
package analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

object AdHandler {
    @JvmStatic
    val callbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            Log.d("AdHandler", "resumed " + activity.javaClass.simpleName)
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }
}
