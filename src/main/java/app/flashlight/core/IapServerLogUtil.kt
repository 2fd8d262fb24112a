/*
 * Builds a JSON record from purchase and device data, and encrypts or decrypts payloads with
 * AES/CBC, using a key and IV taken from the hex digest of the app's signature.
 * retrofitRequestData suspends while it fetches an app instance id from FirebaseAnalytics, then
 * fills the JSON. encryptPayload Base64-encodes and URL-encodes the ciphertext, and decryptPayload
 * reverses the Base64 and cipher steps. Cipher failures are reported and become an empty string
 * instead of an exception.
 */
package app.flashlight.core

import android.content.Context
import android.util.Base64
import app.ads.AdUtils
import app.attribution.DeviceInfo
import app.attribution.TrackingInfo
import app.billing.MultiCallbackAdapter
import app.collections.CollectionUtils
import app.security.SignatureReader
import app.strings.PrefKeyBuilder
import app.util.AppUtils
import com.android.billing.data.SkuDetail
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import java.net.URLEncoder
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

object IapServerLogUtil {

    init {
        PrefKeyBuilder.build("", "")
    }

    /**
     * Derives the key and IV the same way decryptPayload does, so both must read the same
     * signature to round-trip.
     */
    fun encryptPayload(context: Context, data: String): String {
        val signingDigestHex = AppUtils.digestToHex(SignatureReader.read(context))
        AdUtils.logEvent(signingDigestHex)

        // The first 16 characters of the digest are the key, the rest the IV.
        val aesKey = signingDigestHex.substring(0, 16)
        // The IV is the rest of the digest after index 16, and AES needs it to be 16 bytes, so the
        // hex must be 32 characters long. substring runs outside the try, so a digest shorter than
        // 16 characters throws to the caller.
        val iv = signingDigestHex.substring(16)
        val encoded = try {
            Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
                init(
                    Cipher.ENCRYPT_MODE,
                    SecretKeySpec(aesKey.toByteArray(), "AES"),
                    IvParameterSpec(iv.toByteArray()),
                )
            }.doFinal(data.toByteArray())
                ?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
                .orEmpty()
        } catch (e: Exception) {
            AdUtils.reportError(e)
            ""
        }
        // An encryption failure still passes through URL encoding, so the result is empty.
        return URLEncoder.encode(encoded, PrefKeyBuilder.build("", ""))
    }

    fun decryptPayload(context: Context, data: String) {
        val digestHex = AppUtils.digestToHex(SignatureReader.read(context))
        AdUtils.logEvent(digestHex)

        val aesKey = digestHex.substring(0, 16)
        val iv = digestHex.substring(16)
        val decrypted = try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(aesKey.toByteArray(), "AES"),
                IvParameterSpec(iv.toByteArray()),
            )
            // Expects plain Base64, not the URL-encoded form that encryptPayload returns.
            val decoded = Base64.decode(data, Base64.DEFAULT)
            // The bytes are turned into text with the platform default charset.
            String(cipher.doFinal(decoded))
        } catch (e: Exception) {
            AdUtils.reportError(e)
            ""
        }

        PrefKeyBuilder.build("", "")
        decrypted
    }
    suspend fun retrofitRequestData(context: Context, source: String, purchase: Purchase, detail: SkuDetail): String? {
        val list = purchase.b()
        PrefKeyBuilder.build("", "")
        // Returns null when the list from purchase.b() has no first element.
        val orderId = CollectionUtils.firstOrNull(list) as String? ?: return null
        val currency = detail.priceCurrencyCode
        val originalPrice = detail.priceAmountMicros
        val price = detail.priceAmountMicros
        // Suspends until the Firebase task completes and the adapter resumes the continuation.
        val appInstanceId = suspendCoroutine<String> { continuation ->
            FirebaseAnalytics.getInstance(context).a().addOnCompleteListener(MultiCallbackAdapter(continuation, 4))
        }
        val json = JSONObject()
        json.put(PrefKeyBuilder.build("", ""), purchase.c.optString("packageName"))
        json.put(PrefKeyBuilder.build("", ""), orderId)
        json.put(PrefKeyBuilder.build("", ""), purchase.d())
        json.put(PrefKeyBuilder.build("", ""), purchase.a())
        json.put(PrefKeyBuilder.build("", ""), appInstanceId)
        json.put(PrefKeyBuilder.build("", ""), price)
        json.put(PrefKeyBuilder.build("", ""), currency)
        // Both prices come from priceAmountMicros, so a price of zero micros writes 1 and any
        // other price writes 0.
        if (originalPrice == 0L) {
            json.put(PrefKeyBuilder.build("", ""), 1)
        } else {
            json.put(PrefKeyBuilder.build("", ""), 0)
        }
        json.put(PrefKeyBuilder.build("", ""), source)
        // Maps TrackingInfo.resolvedSourceType values 0 to 4 to separate strings, and any other
        // value to a fallback.
        json.put(PrefKeyBuilder.build("", ""), when (TrackingInfo.resolvedSourceType) {
            0 -> PrefKeyBuilder.build("", "")
            1 -> PrefKeyBuilder.build("", "")
            2 -> PrefKeyBuilder.build("", "")
            3 -> PrefKeyBuilder.build("", "")
            4 -> PrefKeyBuilder.build("", "")
            else -> PrefKeyBuilder.build("", "")
        })
        DeviceInfo.params
        val applicationContext = context.applicationContext
        // A failed lookup leaves the advertising ID empty instead of aborting the record.
        val advertisingIdInfo = try {
            AdvertisingIdClient.getAdvertisingIdInfo(applicationContext.applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        json.put(PrefKeyBuilder.build("", ""), advertisingIdInfo?.id ?: "")
        json.put(PrefKeyBuilder.build("", ""), "")
        json.put(PrefKeyBuilder.build("", ""), PrefKeyBuilder.buildForContext(context))
        return json.toString()
    }}
