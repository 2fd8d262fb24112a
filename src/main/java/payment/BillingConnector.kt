/*
 * Keeps one shared connector, created lazily on the first getInstance call. Its startConnection
 * logs that billing is unavailable, clears any pending request and reports failure straight back
 * to the given task.
 */
package payment

import android.content.Context
import android.util.Log
import iap.IapRequest

class BillingConnector private constructor() {
    var pendingRequest: IapRequest? = null

    fun startConnection(context: Context, task: StartBillingTask) {
        log(context, "billing service unavailable")
        pendingRequest = null
        task.onConnectionFailed()
    }

    companion object {
        private val shared by lazy { BillingConnector() }

        @JvmStatic
        fun getInstance(): BillingConnector = shared

        @JvmStatic
        fun log(context: Context, message: String) {
            Log.d("IapManager", message)
        }
    }
}
