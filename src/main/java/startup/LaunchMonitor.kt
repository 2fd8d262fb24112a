/*
 * Activity lifecycle callbacks that finish an activity each time it resumes, unless canLaunch
 * accepts it; every other lifecycle event is ignored. canLaunch needs both the shared verified
 * flag and a fresh InstallVerifier check to pass.
 */
package startup

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import state.InstallFlags
import util.InstallVerifier

class LaunchMonitor : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Running the check on resume, not on create, repeats it whenever the activity returns to
        // the foreground.
        if (!canLaunch(activity)) activity.finish()
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmStatic
        fun canLaunch(context: Context): Boolean {
            // The flag is tested first, so verify is not called while the flag is false. A refusal
            // is logged with the package name.
            val verified = InstallFlags.verified && InstallVerifier.verify()
            if (!verified) Log.w("LaunchMonitor", "install verification refused for " + context.packageName)
            return verified
        }
    }
}
