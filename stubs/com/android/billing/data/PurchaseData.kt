// Stand-in for the in-house billing wrapper's PurchaseData (com.android.billing, not in this repo).
package com.android.billing.data

data class PurchaseData(val purchaseList: List<String> = emptyList())
