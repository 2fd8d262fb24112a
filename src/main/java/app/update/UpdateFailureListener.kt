package app.update

import com.google.android.gms.tasks.OnFailureListener

/**
 * Logs a failed update check and reports it as null info, just as a cancellation is reported.
 */
class UpdateFailureListener(private val callback: UpdateInfoListener, private val id: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        UpdateHelper.log("check update fail: " + e)
        callback.onUpdateInfo(null)
    }
}
