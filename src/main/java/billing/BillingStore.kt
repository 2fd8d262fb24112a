/*
 * Lazily created singleton exposing the purchase list as a property that reloads PurchaseStore
 * data on each read.
 */
package billing

class BillingStore private constructor() {
    val purchaseList: List<String>
        get() = PurchaseStore.loadPurchaseData().purchaseList

    companion object {
        private val shared by lazy { BillingStore() }

        @JvmStatic
        fun getInstance(): BillingStore = shared
    }
}
