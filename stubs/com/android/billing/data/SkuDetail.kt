// Stand-in for the in-house billing wrapper's SkuDetail (com.android.billing, not in this repo).
package com.android.billing.data

data class SkuDetail(
    val sku: String,
    val type: String,
    val price: String,
    val priceAmount: Long,
    val priceCurrency: String,
    val title: String,
    val description: String,
    val productDetails: L2.e_2,
) {
    val priceAmountMicros: Long get() = priceAmount
    val priceCurrencyCode: String get() = priceCurrency
}
