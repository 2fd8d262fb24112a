/*
 * Passes a successful update check result on to a plain function callback.
 */
package app.update

import appupdate.AppUpdateInfo
import com.google.android.gms.tasks.OnSuccessListener

class UpdateSuccessListener(private val callback: (Any?) -> Any?) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(result: AppUpdateInfo) {
        callback(result)
    }
}
