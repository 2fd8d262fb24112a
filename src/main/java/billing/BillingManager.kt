/*
 * Lazily created singleton whose purchase list calls PurchaseStore.loadPurchaseData() on every
 * call instead of caching a result.
 */
package billing

class BillingManager private constructor() {
    fun getPurchaseList(): List<String> = PurchaseStore.loadPurchaseData().purchaseList

    companion object {
        private val shared by lazy { BillingManager() }

        @JvmStatic
        fun getInstance(): BillingManager = shared
    }
}
