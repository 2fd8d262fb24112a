package app.ads2

import android.annotation.SuppressLint
import android.app.Activity

/**
 * Stores a reference to the current foreground [Activity].
 */
@SuppressLint("StaticFieldLeak")
object CurrentActivityHolder {
    var currentActivity: Activity? = null
}
