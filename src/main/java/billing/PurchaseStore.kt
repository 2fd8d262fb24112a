/*
 * Keeps the set of purchased product ids as JSON under "purchase_data" in the private "iap_sp"
 * preferences, next to the latest purchase's product id, token, order id and time. It also keeps
 * an in-memory map of SkuDetail built from product query results. addPurchase loads the stored
 * list, appends to it and saves it again, and loadPurchaseData reads back the format that
 * savePurchaseData writes. Saving an empty list resets every purchase key.
 */
package billing

import app.ads.AdAppHelper
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.android.billing.data.PurchaseData
import com.android.billing.data.SkuDetail
import L2.e_2
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

object PurchaseStore {

    /**
     * The context is fetched once, on the first getPreferences call, so
     * AdAppHelper.getAppContext() must be ready by then.
     */
    val appContext = lazy<Context> {
        AdAppHelper.getAppContext()
    }

    // 商品详情缓存 (key: productId, value: SkuDetail)
    val skuDetailCache: ConcurrentHashMap<String, SkuDetail> = ConcurrentHashMap()

    // 存储购买记录
    fun addPurchase(purchase: Long, sku: String, purchaseToken: String, orderId: String) {
        // The id list is read, changed and rewritten, so any entries already stored are kept.
        val prePurchaseData = loadPurchaseData()

        val newPdLs = prePurchaseData.purchaseList.toMutableList()
        // An id that is already stored returns early, so a repeat purchase does not update the
        // token, order id or time.
        if (newPdLs.contains(sku)) return
        newPdLs.add(sku)
        savePurchaseData(PurchaseData(newPdLs))

        // With an empty token the three id keys keep their old values, but last_purchase_time is
        // still updated.
        if (purchaseToken.isNotEmpty()) {
            // Each edit block is applied on its own, so these writes are not one atomic change.
            getPreferences().edit { putString("purchase_product_id", sku) }
            getPreferences().edit { putString("purchase_token", purchaseToken) }
            getPreferences().edit { putString("purchase_order_id", orderId) }
        }
        getPreferences().edit { putLong("last_purchase_time", purchase) }
    }

    /**
     * Each call parses the preferences again and returns a new object. Changes to it persist only
     * through savePurchaseData.
     */
    fun getInstance(): PurchaseData = loadPurchaseData()

    // 读取购买数据
    fun loadPurchaseData(): PurchaseData {
        val pdStr = getPreferences().getString("purchase_data", "")
        // A missing key or an empty string, which is what an empty save writes, falls back to
        // PurchaseData()'s defaults.
        if (pdStr.isNullOrEmpty()) {
            return PurchaseData()
        }

        // For example, a stored {"purchaseList":["a","b"]} gives the list [a, b]. Malformed JSON
        // or a missing array is logged and falls back to defaults.
        return try {
            val pdObj = JSONObject(pdStr)
            val pdArray = pdObj.getJSONArray("purchaseList")
            val pdList = mutableListOf<String>()
            for (i in 0..<pdArray.length()) {
                pdList.add(pdArray.getString(i))
            }
            PurchaseData(pdList)
        } catch (e: Exception) {
            e.printStackTrace()
            PurchaseData()
        }
    }

    /**
     * 存购买数据
     */
    fun savePurchaseData(purchaseData: PurchaseData) {
        try {
            val pdList = purchaseData.purchaseList
            // An empty list also clears the metadata keys and sets the time to 0.
            if (pdList.isEmpty()) {
                getPreferences().edit { putString("purchase_data", "") }
                getPreferences().edit { putLong("last_purchase_time", 0) }
                getPreferences().edit { putString("purchase_product_id", "") }
                getPreferences().edit { putString("purchase_token", "") }
                getPreferences().edit { putString("purchase_order_id", "") }
                return
            }
            val pdObj = JSONObject()
            val pdArray = JSONArray()
            for (sk in pdList) {
                pdArray.put(sk)
            }
            // This key and shape must match what loadPurchaseData reads.
            pdObj.put("purchaseList", pdArray)
            getPreferences().edit { putString("purchase_data", pdObj.toString()) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getPreferences(): SharedPreferences {
        return appContext.value.getSharedPreferences("iap_sp", Context.MODE_PRIVATE)
    }

    // 缓存查询到的商品信息
    fun cacheSkuDetails(subDetails: ArrayList<e_2>) {
        // Entries are keyed by skuId, so a later entry with the same id replaces the cached one.
        for (sd: e_2 in subDetails) {
            val skuId = sd.c
            val skuType = sd.d

            // 从 oneTimePurchaseOfferDetails（inapp）或 subscriptionOffers（subs）中提取价格
            val isInApp = skuType == "inapp"
            val offerDetails = sd.a()
            val subscriptionOffers = sd.i  // subs 的优惠列表

            // 提取价格（inapp 用 offerDetails，subs 用 findPaidPhase()）
            val priceStr = if (isInApp) offerDetails?.a ?: "" else findPaidPhase(subscriptionOffers)?.a ?: ""

            // Every type other than "inapp" goes down the subscription path. Missing data becomes
            // "" or 0L, and findPaidPhase runs once for each field.
            val priceAmount = if (isInApp) offerDetails?.b ?: 0L else findPaidPhase(subscriptionOffers)?.b ?: 0L

            val priceCurrency = if (isInApp) offerDetails?.c ?: "" else findPaidPhase(subscriptionOffers)?.c ?: ""

            val skuDetail = SkuDetail(
                sku = skuId,
                type = skuType,
                price = priceStr,
                priceAmount = priceAmount,
                priceCurrency = priceCurrency,
                title = sd.e,
                description = sd.f,
                productDetails = sd // 保留原始 ProductDetails
            )

            skuDetailCache[skuId] = skuDetail
        }
    }

    /**
     * 取第一个订阅优惠中首个价格不为 0 的价格阶段
     */
    private fun findPaidPhase(offers: ArrayList<e_2.d_2>?): e_2.b_2? {
        // Only the first offer is checked, and it returns the first phase whose b is non-zero. For
        // example, b values 0 and 990000 pick the second phase. It returns null for a null or
        // empty list, a null phase list, or when every b is 0.
        if (offers == null) {
            return null
        }

        val pickOffer = offers.firstOrNull()
        if (pickOffer == null) return null
        val phases = pickOffer.b ?: return null

        return phases.a?.firstOrNull { it.b != 0L }
    }

}
