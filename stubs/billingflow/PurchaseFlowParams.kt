// Stand-in for billingflow.PurchaseFlowParams, the renamed BillingFlowParams of Play Billing (not served here; no purchase flow ever completes).
package billingflow

import L2.e_2

class PurchaseFlowParams {
    class ProductParams(builder: Builder) {
        @JvmField
        val productDetails: e_2 = builder.productDetails

        @JvmField
        val offerToken: String? = builder.offerToken

        class Builder {
            lateinit var productDetails: e_2

            var offerToken: String? = null
        }
    }
}
