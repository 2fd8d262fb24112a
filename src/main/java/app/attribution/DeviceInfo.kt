/*
 * Keeps referrer values in a shared parameter map and answers device questions such as screen
 * size, emulator hints and country. update and putReferrer write into params; putReferrer then
 * fires listener, while update only sets notifyEnabled. buildParams serializes whatever the map
 * holds at that moment to JSON text.
 */
package app.attribution

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import org.json.JSONObject
import java.util.Locale

object DeviceInfo {
    @JvmStatic
    val params = HashMap<String, Any?>()

    @JvmStatic
    var listener: (() -> Unit)? = null

    @JvmStatic
    var onUpdated: (() -> Unit)? = null

    @JvmStatic
    var notifyEnabled: Boolean = false

    @JvmStatic
    fun update(value: String, extra: String) {
        // Empty strings are skipped, so an earlier value under that key stays.
        if (value.isNotEmpty()) params["referrer_value"] = value
        if (extra.isNotEmpty()) params["referrer_extra"] = extra
        notifyEnabled = true
    }

    @JvmStatic
    fun putReferrer(value: String, lastReferrer: String) {
        params["referrer"] = value
        params["last_referrer"] = lastReferrer
        listener?.invoke()
    }

    @JvmStatic
    fun buildParams(): String = JSONObject(params as Map<*, *>).toString()

    @JvmStatic
    fun getScreenSize(context: Context): String {
        val metrics = context.resources.displayMetrics
        return metrics.widthPixels.toString() + "x" + metrics.heightPixels
    }

    @JvmStatic
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") || Build.PRODUCT.contains("sdk")

    @JvmStatic
    fun getSimCountry(context: Context): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return ""
        // A null SIM country becomes empty; others are upper-cased, so us gives US.
        return (manager.simCountryIso ?: "").uppercase(Locale.ROOT)
    }

    @JvmStatic
    fun getCountryCode(context: Context, fallback: String?): String {
        // Order is SIM country, then a non-empty fallback, then the first locale's country, which
        // may itself be empty.
        val sim = getSimCountry(context)
        if (sim.isNotEmpty()) return sim
        if (!fallback.isNullOrEmpty()) return fallback
        return context.resources.configuration.locales.get(0).country
    }
}
