/*
 * Mirrors created activities into ActivityStack.activities and drops them on destroy, locking on
 * the ActivityStack class object around each change; every other lifecycle hook does nothing.
 */
package app.activity

import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.activity.ActivityStack.activities

@TargetApi(14)
class ActivityTracker() : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        synchronized(ActivityStack::class.java) {
            // Keeps each activity instance in the list at most once.
            if (!activities.contains(activity)) {
                activities.add(activity)
            }
        }
    }


    override fun onActivityDestroyed(activity: Activity) {
        synchronized(ActivityStack::class.java) {
            // A destroy on an empty list returns at once without touching it.
            if (activities.isEmpty()) {
                return
            }
            if (activities.contains(activity)) {
                activities.remove(activity)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

}
