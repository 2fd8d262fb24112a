/*
 * Tracks the latest created or resumed activity through a weak reference, clearing it when that
 * activity is destroyed; nothing is tracked until register is called.
 */
package activitystack

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

object ActivityStack : Application.ActivityLifecycleCallbacks {
    private var currentRef: WeakReference<Activity>? = null

    @JvmStatic
    val current: Activity?
        get() = currentRef?.get()

    @JvmStatic
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentRef = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        currentRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Destroying another activity leaves current alone; if A is resumed and B is created then
     * destroyed, current is null until A resumes again.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentRef?.get() === activity) currentRef = null
    }
}
