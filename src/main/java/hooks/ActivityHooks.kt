package hooks

import android.app.Activity
import android.util.Log

object ActivityHooks {
    @JvmStatic
    fun onResumed(activity: Activity) {
        Log.d("ActivityHooks", "resumed " + activity.javaClass.simpleName)
    }
}
