package bridge

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ads2.AdLoader2

class AppLifecycle(private val adLoader: AdLoader2) : Application.ActivityLifecycleCallbacks {
    var resumedCount: Int = 0
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        resumedCount++
    }

    override fun onActivityPaused(activity: Activity) {
        resumedCount--
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
