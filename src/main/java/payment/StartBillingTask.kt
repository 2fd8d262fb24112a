/*
 * Holds the inputs of one billing attempt. On connection failure it hands an IapError with code 3
 * to the request's listener when that listener is a SettingsPurchaseHandler, and otherwise does
 * nothing.
 */
package payment

import android.app.Activity
import android.content.Context
import app.bubble.SettingsPurchaseHandler
import iap.IapRequest
import iaperror.IapError

class StartBillingTask(
    private val connector: BillingConnector,
    private val productParams: List<*>,
    private val gaId: String?,
    private val context: Context,
    private val adId: String?,
    private val activity: Activity,
    private val request: IapRequest,
) {
    fun onConnectionFailed() {
        (request.listener as? SettingsPurchaseHandler)?.handleSupportCheck(IapError(3, "billing service unavailable"))
    }
}
