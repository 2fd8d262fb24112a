/*
 * Tracks whether a restore is in progress: start raises the restoring flag, and restore logs how
 * many purchases the local store has recorded, then lowers the flag.
 */
package app.purchase

import android.app.Activity
import android.util.Log
import billing.PurchaseStore

object PurchaseRestorer {
    @JvmStatic
    var restoring: Boolean = false

    @JvmStatic
    fun start() {
        restoring = true
    }

    @JvmStatic
    fun restore(activity: Activity) {
        val owned = PurchaseStore.loadPurchaseData().purchaseList
        Log.d("IapManager", "restore: billing service unavailable, " + owned.size + " recorded purchase(s)")
        restoring = false
    }
}
