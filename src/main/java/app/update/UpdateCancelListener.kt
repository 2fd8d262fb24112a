/*
 * Reports a cancelled update check to the callback as null info.
 */
package app.update

import com.google.android.gms.tasks.OnCanceledListener

class UpdateCancelListener(private val callback: UpdateInfoListener) : OnCanceledListener {
    override fun onCanceled() {
        callback.onUpdateInfo(null)
    }
}
