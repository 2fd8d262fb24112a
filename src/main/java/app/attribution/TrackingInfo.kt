/*
 * Keeps process-wide attribution state. saveReferrer stores the referrer and its classified source
 * type in SharedPreferences, forwards them to DeviceInfo and to a lazily created
 * AttributionPayload, and resolvedSourceType later derives an effective type from the stored
 * value. collectDeviceInfo fills DeviceInfo.params asynchronously: Firebase ids arrive through
 * task listeners, while device, package, network, locale and advertising-id values are written on
 * a background thread. That thread calls DeviceInfo.onUpdated when notifications are enabled.
 * prefs and getEditor cache one SharedPreferences and one Editor, and all writes go through them.
 */
package app.attribution

import W4.PrefKeyBuilder
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import config.RuntimeConfig
import iap.IapManager
import java.util.Locale
import kotlin.concurrent.thread

/**
 * Attribution and device-parameter collection utility.
 *
 * Tracks the install referrer and source type, and fills the device-parameter map.
 */
object TrackingInfo {

    /**
     * Both are filled on first use. The Context passed on later calls is ignored, so the first
     * caller's Context decides the preferences file.
     */
    private var prefsEditor: SharedPreferences.Editor? = null
    private var sharedPrefs: SharedPreferences? = null

    private val knownAdsSource = PrefKeyBuilder.build("", "")

    /**
     * The payload is created only when saveReferrer first reads .value.
     */
    val attributionLazy = lazy { AttributionPayload() }

    /**
     * Holds -1 until saveReferrer assigns a type. resolvedSourceType returns it when no marker
     * check matches.
     */
    @JvmField var sourceType = -1
    var referrer = ""
    var lastReferrer = ""
    val secondaryReferrer = ""
    private val fallbackReferrer = ""

    fun saveReferrer(context: Context, value: String) {
        // An empty value is replaced by a default for the stored referrer only. DeviceInfo and
        // classification still get the raw value; for example, "" is passed as-is to
        // classifySourceType.
        val formatted = value.ifEmpty { PrefKeyBuilder.build("", "") }
        referrer = formatted
        getEditor(context).putString(PrefKeyBuilder.build("", ""), formatted).apply()
        DeviceInfo.putReferrer(value, lastReferrer)
        val detectedSourceType = IapManager.classifySourceType(value)
        // The payload always receives the newly detected type. For example, with a stored 3 and a
        // detected 1, sourceType stays 3 while send receives 1.
        attributionLazy.value.send(detectedSourceType, value, 0)
        // A stored source type of 3 is never overwritten
        if (sourceType != 3) {
            sourceType = detectedSourceType
            getEditor(context).putInt(PrefKeyBuilder.build("", ""), detectedSourceType).apply()
        }
    }

    /**
     * Lowercasing uses Locale.ROOT, so the result does not depend on the device language. Any
     * exception yields an empty string.
     */
    private val normalizedSource: String
        get() = try {
            "".lowercase(Locale.ROOT)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    /** 2 or 4 when a known marker is found in the referrer sources, otherwise the stored source type. */
    val resolvedSourceType: Int
        get() {
            // The checks run in order: both type-2 checks come before the type-4 checks, so input
            // matching both markers gives 2. fallbackReferrer is checked before normalizedSource
            // within each pair.
            if (O8.j_2.D(fallbackReferrer, knownAdsSource, false)) return 2
            if (O8.j_2.D(normalizedSource, knownAdsSource, false)) return 2
            if (O8.j_2.D(fallbackReferrer, PrefKeyBuilder.build("", ""), false)) return 4
            if (O8.j_2.D(normalizedSource, PrefKeyBuilder.build("", ""), false)) return 4
            return sourceType
        }

    /**
     * Every caller shares the same Editor instance. Each apply() writes whatever edits are pending
     * on it.
     */
    fun getEditor(context: Context): SharedPreferences.Editor {
        if (prefsEditor == null) {
            prefsEditor = prefs(context).edit()
        }
        return prefsEditor!!
    }

    fun prefs(context: Context): SharedPreferences {
        if (sharedPrefs == null) {
            sharedPrefs = context.getSharedPreferences(PrefKeyBuilder.build("", ""), Context.MODE_PRIVATE)
        }
        return sharedPrefs!!
    }

    /**
     * Returns at once without waiting. The params are filled later, from Firebase callbacks and
     * from the worker thread below.
     */
    fun collectDeviceInfo(context: Context) {
        val trackingInfoStartTime = System.currentTimeMillis()
        try {
            // Each Firebase lookup has its own try, so a failure in the first does not skip the
            // second.
            val installationIdCallback: (String) -> Unit = { id ->
                DeviceInfo.params[PrefKeyBuilder.build("", "")] = id
            }
            try {
                // A failed task or a null result leaves this key unset.
                FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
                    if (task.isSuccessful) task.result?.let(installationIdCallback)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val appInstanceIdCallback: (String) -> Unit = { id ->
                DeviceInfo.params[PrefKeyBuilder.build("", "")] = id
            }
            try {
                FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener { task ->
                    if (task.isSuccessful) task.result?.let(appInstanceIdCallback)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Device parameters and the advertising id are read on a background thread
        thread {
            PrefKeyBuilder.build("", "")
            // The context must be the Application instance. This cast is outside any try, so any
            // other Context type throws on the worker thread.
            val app = context as Application
            val params = DeviceInfo.params
            // A failure in this block skips the params after it, but the advertising-id lookup
            // below still runs.
            try {
                params[PrefKeyBuilder.build("", "")] =
                    Settings.System.getString(app.contentResolver, PrefKeyBuilder.build("", "")) ?: ""
                params[PrefKeyBuilder.build("", "")] = Build.BRAND ?: ""
                params[PrefKeyBuilder.build("", "")] = Build.MODEL ?: ""
                params[PrefKeyBuilder.build("", "")] = Build.VERSION.SDK_INT.toString()
                val packageName = app.packageName
                params[PrefKeyBuilder.build("", "")] = packageName

                // Package-info errors are caught separately, so the VPN, language and screen-size
                // entries are still recorded.
                try {
                    val packageInfo = app.packageManager.getPackageInfo(packageName, 0)
                    params[PrefKeyBuilder.build("", "")] = packageInfo.versionName
                    params[PrefKeyBuilder.build("", "")] = packageInfo.versionCode.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val vpnKey = PrefKeyBuilder.build("", "")
                // A missing active network gives null capabilities and so false. Any Throwable
                // also yields false.
                val vpnActive = try {
                    val connectivityManager =
                        app.getSystemService(PrefKeyBuilder.build("", "")) as ConnectivityManager
                    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    // transport 4 is VPN
                    capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    false
                }
                // Stored as the string "true" or "false".
                params[vpnKey] = vpnActive.toString()
                params[PrefKeyBuilder.build("", "")] = Locale.getDefault().language ?: ""
                params[PrefKeyBuilder.build("", "")] = DeviceInfo.getScreenSize(app)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // getAdvertisingIdInfo blocks and must not run on the main thread, which is why it
            // runs on this worker thread. A failure leaves advertisingIdInfo null, and the rest is
            // skipped.
            val advertisingIdInfo = try {
                AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (advertisingIdInfo != null) {
                try {
                    val id = advertisingIdInfo.id
                    // A null id leaves both params unset and does not notify.
                    if (id != null) {
                        val limitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled
                        // The id is logged only when RuntimeConfig.current is null.
                        if (RuntimeConfig.current == null) {
                            Log.e(PrefKeyBuilder.build("", ""), id)
                        }
                        DeviceInfo.params[PrefKeyBuilder.build("", "")] = id
                        DeviceInfo.params[PrefKeyBuilder.build("", "")] =
                            if (limitAdTrackingEnabled) PrefKeyBuilder.build("", "") else PrefKeyBuilder.build("", "")
                        // onUpdated is invoked on this worker thread, and only after the
                        // advertising id is stored. Firebase ids that arrive later trigger no
                        // notification.
                        if (DeviceInfo.notifyEnabled) {
                            DeviceInfo.onUpdated?.invoke()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
