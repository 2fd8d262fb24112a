/*
 * Holds shared nullable references (ad loader, engine, app, config reader), and AdConfigBridge
 * works only once these are set. A JSON string given to trackEvent first goes to applyConfig,
 * which may take it as Firebase user properties. Otherwise it is logged as a Firebase event.
 * getConfigValue answers lookups through configProvider.readAbTest with fallbacks. showAd either
 * loads splash or language-guide ads locally or hands the slot to adLoader. logEvent posts events
 * onto the loader's main handler.
 */
package app.ads2

import ads.LanguageGuideAd
import ads.NoOpAction
import ads.AbTestHelper.RemoteConfigReader
import ads.SplashAd
import ads.dispatch.DispatchRunnable
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import app.ads.AdAppHelper
import app.attribution.DeviceInfo
import app.attribution.TrackingInfo
import app.logging.Logger
import app.debug.DebugSettings as AdUtils
import app.util.PrefsReader
import billing.PurchaseStore
import com.google.firebase.analytics.FirebaseAnalytics
import dynamicads.AdCaches
import dynamicads.AdRegistry
import dynamicads.DynamicAdLoadTask
import flashlight.flashlightapp.ledlight.torch.App
import io.flutter.embedding.engine.FlutterEngine
import kotlinx.coroutines.launch
import org.json.JSONObject
import prefs.PrefKeyBuilder
import flashlight.flashlightapp.ledlight.torch.R

/**
 * App-wide state for the ad and analytics bridge. Forwards user properties and events to
 * Firebase Analytics; [AdConfigBridge] answers config queries and ad requests.
 */
object AnalyticsManager {

    /**
     * These references are set outside this object and start as null; each use in this file goes
     * through a null check or safe call.
     */
    var adLoader: AdChannelApi? = null
    var flutterEngine: FlutterEngine? = null
    var app: App? = null
    var configProvider: RemoteConfigReader? = null
    /**
     * Returned by getConfigValue in place of any lookup result that is null or empty.
     */
    val emptyValue = PrefKeyBuilder.build("", "")
    /**
     * Insertion-ordered record of the last value written per key by setUserProperty.
     * setUserProperty also reads it to lock one key.
     */
    val userProperties = LinkedHashMap<String, String>()
    val cachedValues = LinkedHashMap<String, Any>()

    /**
     * When the flag key in [obj] is set, stores every other string entry as a user property and
     * returns true; otherwise returns false.
     */
    fun applyConfig(application: Application, obj: JSONObject): Boolean {
        var applied: Boolean
        try {
            val flagKey = PrefKeyBuilder.build("", "")
            // optBoolean gives false when the flag key is absent or not a boolean. Such an object
            // falls through so that trackEvent logs it as an event.
            applied = obj.optBoolean(flagKey)
            if (applied) {
                val iterator = obj.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    if (key != flagKey) {
                        val value = obj.opt(key)
                        // Only string values become user properties; numbers, booleans and nested
                        // values are skipped.
                        if (value is String) {
                            setUserProperty(application, key, value)
                            // The key and value are logged only while configProvider is still
                            // null.
                            if (configProvider != null) continue
                            Log.e(PrefKeyBuilder.build("", ""), key + "=" + value)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Properties stored before the exception stay set, but false is returned, so
            // trackEvent still tries to log the object as an event.
            applied = false
        }
        return applied
    }

    fun logEvent(type: String, payload: String?) {
        val loader = adLoader
        if (loader != null) {
            try {
                // Posting hands the dispatch to the loader's main handler thread. Nothing happens
                // while adLoader is null.
                loader.mainHandler.post(DispatchRunnable(loader, type, payload, 8))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setUserProperty(context: Context, key: String, value: String) {
        try {
            val adKey = PrefKeyBuilder.build("", "")
            // Once this key holds the second built value, later writes to the same key return
            // here, so that value sticks for the process.
            if (key == adKey && userProperties.containsKey(adKey) && userProperties[adKey] == PrefKeyBuilder.build("", "")) return
            // The map is updated before the Firebase call, so it keeps the value even if Firebase
            // throws.
            userProperties[key] = value
            FirebaseAnalytics.getInstance(context).setUserProperty(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    object AdConfigBridge : FeatureFlags {

        /**
         * Returns false unless app, its application context and configProvider are all set. Only
         * "splash" (a cached config that AdRegistry reports ready) and "languageGuideCard" (a
         * loaded LanguageGuideAd) can return true.
         */
        fun canShowAd(slot: String): Boolean {
            val context = app
            var result = false
            if (context != null && context.applicationContext != null && configProvider != null) {
                if (slot == "splash") {
                    val availability = AdRegistry.availability
                    val config = AdCaches.configs["splash"]
                    if (config != null) {
                        result = availability.isReady(config)
                    }
                } else if (slot == "languageGuideCard") {
                    result = LanguageGuideAd.isLoaded()
                }
            }
            return result
        }

        fun showAd(slot: String) {
            val context = app ?: return
            if (configProvider == null) return
            // Users who own the remove-ads product or are premium skip the local branches and
            // reach the final line, which hands the slot to adLoader. Slots other than the two
            // named ones reach it too.
            if (!PurchaseStore.loadPurchaseData().purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads")) {
                if (!AdUtils.isPremiumUser()) {
                    if (slot == "splash") {
                        val activity = CurrentActivityHolder.currentActivity
                        if (activity != null) {
                            val logger = timber.log.Timber.tag("ad_log")
                            // The ad is prepared before the second purchase and premium check. The
                            // else path below runs only if that state changed between the two
                            // checks.
                            AdRegistry.prepare("splash", logger)
                            if (!PurchaseStore.loadPurchaseData().purchaseList
                                    .contains("flashlight.flashlightapp.ledlight.torch.removeads") && !AdUtils.isPremiumUser()
                            ) {
                                val loadLimit = PrefsReader.getString("interstitial_full_ad_load_limit", 60000L.toString())
                                try {
                                    loadLimit.toLong()
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                }
                                // The log records the milliseconds elapsed since
                                // AdAppHelper.lastLoadTime.
                                val log = "BaseSimpleFullAd loadAd  \u95f4\u9694  " +
                                    (System.currentTimeMillis() - AdAppHelper.lastLoadTime) +
                                    "\uff0cneedControlInterstitialLoad() false"
                                val forest = Logger.forest
                                forest.setTag("ad_log")
                                forest.logVerbose(log)
                                val application = activity.application
                                // The load runs as a coroutine in AdRegistry.scope with the
                                // current activity and its application.
                                AdRegistry.scope.launch(block = DynamicAdLoadTask(application, activity, null))
                                return
                            }
                            logger.d(" AdUtils.isPremiumUser() = true ")
                        }
                        return
                    }
                    if (slot == "languageGuideCard") {
                        LanguageGuideAd.loadAd(context)
                    }
                    return
                }
            }
            // Nothing is sent while adLoader is null.
            adLoader?.loadAdSafely(slot, false, NoOpAction)
        }

        /**
         * Reads a config value from [configProvider], falling back to [emptyValue]. A name
         * containing the separator returns one value per part; two special names return a
         * descriptor of device and attribution values and the device parameters.
         */
        fun getConfigValue(name: String): String {
            // Any exception makes the result an empty string rather than emptyValue.
            return try {
                // One special name builds a descriptor joined from parts: config status, emulator
                // flag, SIM readiness, a fixed entry, the ad_config_version resource, the
                // attribution source type, SIM country, country code, a referrer flag and a fixed
                // trailing entry. With app null the list stays empty, so the joined result is
                // empty.
                if (PrefKeyBuilder.build("", "") == name) {
                    val parts = ArrayList<String>()
                    val context = app
                    if (context != null) {
                        // Holds "true" when a config reader is present; otherwise a built
                        // fallback.
                        val status = if (configProvider != null) true.toString() else PrefKeyBuilder.build("", "")
                        parts.add(status)
                        parts.add(DeviceInfo.isEmulator().toString())
                        var simReady = false
                        try {
                            val telephonyManager = context.getSystemService(PrefKeyBuilder.build("", "")) as TelephonyManager
                            val simState = telephonyManager.simState
                            // A SIM counts as ready unless it is absent or unknown; on API 26 and
                            // later, NOT_READY also counts as not ready.
                            if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN && simState != TelephonyManager.SIM_STATE_NOT_READY
                                else simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN
                            ) {
                                simReady = true
                            }
                        } catch (e: Exception) {
                            // A failed telephony lookup leaves simReady false and the remaining
                            // parts are still added.
                            e.printStackTrace()
                        }
                        parts.add(simReady.toString())
                        parts.add(PrefKeyBuilder.build("", ""))
                        parts.add(context.resources.getInteger(R.integer.ad_config_version).toString())
                        parts.add(TrackingInfo.resolvedSourceType.toString())
                        val simCountry = DeviceInfo.getSimCountry(context)
                        // Empty country values are replaced by a built placeholder, so each part
                        // position always holds a value.
                        parts.add(if (simCountry.isEmpty()) PrefKeyBuilder.build("", "") else simCountry)
                        val countryCode = DeviceInfo.getCountryCode(
                            context,
                            configProvider?.readAbTest(app, PrefKeyBuilder.build("", ""))
                        )
                        parts.add(if (countryCode.isEmpty()) PrefKeyBuilder.build("", "") else countryCode)
                        parts.add(if (TrackingInfo.referrer.isNotEmpty()) PrefKeyBuilder.build("", "") else PrefKeyBuilder.build("", ""))
                        parts.add(PrefKeyBuilder.build("", ""))
                    }
                    parts.joinToString(PrefKeyBuilder.build("", ""))
                } else if (PrefKeyBuilder.build("", "") == name) {
                    DeviceInfo.buildParams()
                } else if (name.contains(PrefKeyBuilder.build("", ""))) {
                    name.split(PrefKeyBuilder.build("", "")).map { segment ->
                        val value = configProvider?.readAbTest(app, segment)
                        if (value.isNullOrEmpty()) emptyValue else value
                    }.joinToString(PrefKeyBuilder.build("", ""))
                } else {
                    // With configProvider null the safe call yields null, and the lookup returns
                    // emptyValue.
                    val value = configProvider?.readAbTest(app, name)
                    if (!value.isNullOrEmpty()) value else emptyValue
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Logs a JSON event to [FirebaseAnalytics] unless [applyConfig] takes it as user
         * properties. One key names the event; the other values go into its [Bundle].
         */
        fun trackEvent(json: String) {
            try {
                val context = app ?: return
                val obj = JSONObject(json)
                // If applyConfig takes the object as user properties, no event is logged.
                if (AnalyticsManager.applyConfig(context, obj)) return
                var eventName: Any = ""
                val bundle = Bundle()
                // The name key counts only when its value is a string. Other values are stored in
                // the bundle by type, and any other type, such as nested objects, arrays or JSON
                // null, is dropped. For example, if the name key holds "tap" and "count" holds 3,
                // the event "tap" is logged with the int count 3.
                obj.keys().forEach { key ->
                    obj.opt(key)?.let { value ->
                        if (key == PrefKeyBuilder.build("", "") && value is String) eventName = value
                        else when (value) {
                            is String -> bundle.putString(key, value)
                            is Int -> bundle.putInt(key, value)
                            is Long -> bundle.putLong(key, value)
                            is Double -> bundle.putDouble(key, value)
                            is Boolean -> bundle.putBoolean(key, value)
                        }
                    }
                }
                // Objects without a string name entry are dropped silently.
                if ((eventName as CharSequence).isNotEmpty()) {
                    FirebaseAnalytics.getInstance(context).logEvent(eventName as String, bundle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
