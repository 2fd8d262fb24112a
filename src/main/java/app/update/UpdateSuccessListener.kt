package app.update

import appupdate.AdLoadResult
import com.google.android.gms.tasks.OnSuccessListener

class UpdateSuccessListener(private val callback: (Any?) -> Any?) : OnSuccessListener<AdLoadResult> {
    override fun onSuccess(result: AdLoadResult) {
        callback(result)
    }
}
