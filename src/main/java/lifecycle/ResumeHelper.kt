package lifecycle

import android.app.Activity
import android.util.Log

object ResumeHelper {
    @JvmStatic
    fun onResume(activity: Activity) {
        Log.d("ResumeHelper", "resume " + activity.javaClass.simpleName)
    }
}
