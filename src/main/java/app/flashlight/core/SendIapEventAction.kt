/*
 * Runs one purchase report round trip: it builds the purchase JSON, encrypts it, sends it with the
 * package name and version as a form string, then decrypts the reply. Any failure, including a
 * null purchase, SkuDetail, request data or reply, is caught and dropped, so run never throws.
 */
package app.flashlight.core

import android.content.Context
import android.content.pm.PackageManager
import app.ads.AdAppHelper
import app.strings.PrefKeyBuilder
import com.android.billing.data.SkuDetail
import com.android.billingclient.api.Purchase

class SendIapEventAction(private val purchase: Purchase?, private val skuDetail: SkuDetail?, private val context: Context) {
    suspend fun run() {
        try {
            val data = IapServerLogUtil.retrofitRequestData(context, "iap_remove_ads", purchase ?: throw NullPointerException("purchase is null"), skuDetail ?: throw NullPointerException("SkuDetail is null")) ?: throw RuntimeException("retrofit request data some value error")
            val key1 = IapServerLogUtil.encryptPayload(context, data)
            val packageName = context.packageName
            var versionName = ""
            try {
                // Package lookup failures leave versionName empty, and the request is still sent.
                versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                // The version stays empty when the package cannot be found.
            }
            val stringBuilder = StringBuilder()
            // Example: data "abc", package "p" and version "1.0" give
            // modetype=1&data=abc&pkg=p&version=1.0, where data is already URL-encoded.
            stringBuilder.append("modetype=1&data=").append(key1).append("&pkg=").append(packageName).append("&version=").append(versionName)
            val key2 = stringBuilder.toString()
            val result: String? = AdAppHelper.request(context, PrefKeyBuilder.build("", ""), key2)
            IapServerLogUtil.decryptPayload(context, result!!)
        } catch (th: Throwable) {
            th.message
        }
    }
}
