// Stand-in for hostapi.Messages, the renamed pigeon Messages of the Flutter path_provider plugin (not served here).
package hostapi

import android.util.Log

object Messages {
    enum class Option {
        ROOT,
        MUSIC,
        PODCASTS,
        RINGTONES,
        ALARMS,
        NOTIFICATIONS,
        PICTURES,
        MOVIES,
        DOWNLOADS,
        DCIM,
        DOCUMENTS
    }

    @JvmStatic
    fun wrapError(exception: Throwable): ArrayList<Any?> =
        arrayListOf(exception.toString(), exception.javaClass.simpleName, "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
}
