/*
 * Starts an in-app purchase of the first configured SKU when the remove-ads option is tapped, then
 * cancels the dialog. The click is logged, and then the outcome is chosen in order. Without a
 * network the handler gets error 1. A SKU missing from the detail cache gives error 2. Otherwise
 * product parameters and an IapRequest are built and passed to the shared BillingConnector, which
 * connects and runs StartBillingTask. An exception while building or starting gives error 4. All
 * errors go to the same SettingsPurchaseHandler that the request carries as its listener.
 */
package app.dialog2

import android.app.Dialog
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.ads.NetworkHelper
import app.bubble.SettingsPurchaseHandler
import app.flashlight.core.EventSender
import billing.PurchaseStore
import billingflow.PurchaseFlowParams
import com.google.android.gms.internal.play_billing.zzaa
import flashlight.flashlightapp.ledlight.torch.activity.SettingsActivityHolder
import iap.IapHelper
import iap.IapRequest
import iap.SkuConfig
import iaperror.IapError
import payment.BillingConnector
import payment.StartBillingTask

class PurchaseClickListener(
    private val activityHolder: SettingsActivityHolder,
    private val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = activityHolder.activity
        EventSender.logConstantEvent(activity, "remove_ad_planClick_first")
        EventSender.logEvent(activity, "setting", "remove_ad_planClick")
        IapHelper.prepare()
        // Only the first entry of SkuConfig.skus is ever bought here.
        val skuId = SkuConfig.skus[0]
        val gaId = activity.appInstanceId
        val adId = activity.secondaryId
        val purchaseHandler = SettingsPurchaseHandler(activity)
        val connected = NetworkHelper.isNetworkAvailable(activity)
        when {
            !connected -> {
                Log.d(
                    "IapManager",
                    "net error"
                )
                purchaseHandler.handleSupportCheck(IapError(1, "iap network error"))
            }

            else -> {
                // Details come only from the cache; nothing here fills it, so a SKU not yet cached
                // gives error 2 and the user must tap again later.
                val skuDetails = PurchaseStore.skuDetailCache[skuId]
                if (skuDetails == null) {
                    Log.d(
                        "IapManager",
                        "makePurchase stop, skuDetails is null, try again later"
                    )
                    purchaseHandler.handleSupportCheck(
                        IapError(
                            2,
                            "makePurchase stop, skuDetails is null, try again later"
                        )
                    )
                } else {
                    try {
                        val token = IapHelper.getOfferToken(skuDetails.productDetails)
                        val productParamsList = ArrayList<PurchaseFlowParams.ProductParams>()
                        val newBuilder = PurchaseFlowParams.ProductParams.Builder()
                        val productDetails = skuDetails.productDetails
                        newBuilder.productDetails = productDetails
                        // 默认使用一次性购买优惠的 offerToken
                        if (productDetails.getOneTimeOffer() != null) {
                            val offerToken = productDetails.getOneTimeOffer()!!.offerToken
                            if (offerToken != null) {
                                newBuilder.offerToken = offerToken
                            }
                        }
                        if (token.isNotEmpty()) {
                            if (TextUtils.isEmpty(token)) {
                                throw IllegalArgumentException("offerToken can not be empty")
                            }
                            newBuilder.offerToken = token
                        }

                        // If these checks throw, for example for a subscription product with no
                        // offer token, the catch below reports error 4.
                        zzaa.zzc(
                            newBuilder.productDetails,
                            "ProductDetails is required for constructing ProductDetailsParams."
                        )
                        if (newBuilder.productDetails.subscriptionOffers != null) {
                            zzaa.zzc(
                                newBuilder.offerToken,
                                "offerToken is required for constructing ProductDetailsParams for subscriptions."
                            )
                        }
                        productParamsList.add(PurchaseFlowParams.ProductParams(newBuilder))

                        val billingConnector = BillingConnector.getInstance()
                        val iapRequest = IapRequest().apply {
                            this.skuDetail = skuDetails
                            this.listener = purchaseHandler
                        }
                        // Locking the connector keeps the pendingRequest assignment and the
                        // connection start together for threads that lock the same connector.
                        // pendingRequest is set first so it is already in place when the
                        // connection starts.
                        synchronized(billingConnector) {
                            val applicationContext = activity.applicationContext
                            BillingConnector.log(applicationContext, "startBilling")
                            billingConnector.pendingRequest = iapRequest
                            billingConnector.startConnection(
                                applicationContext,
                                StartBillingTask(
                                    billingConnector,
                                    productParamsList,
                                    gaId,
                                    applicationContext,
                                    adId,
                                    activity,
                                    iapRequest
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d(
                            "IapManager",
                            "makePurchase startBilling exception"
                        )
                        purchaseHandler.handleSupportCheck(
                            IapError(
                                4,
                                "makePurchase startBilling exception"
                            )
                        )
                    }
                }
            }
        }
        // Runs after whichever branch was taken, including the error ones, and before billing
        // finishes, since the connection result arrives later.
        dialog.cancel()
    }
}
