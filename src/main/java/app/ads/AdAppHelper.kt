/*
 * Process-wide holder for the application context, ad timing stamps, the chosen app language and
 * an HTTP POST helper. The language index stored in language_prefs points into the list from
 * appLanguages. saveLanguageIndex also sets Languages.currentLocale, which applyLocale reads when
 * wrapping a base context.
 */
package app.ads

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import android.util.Log
import app.locale.LanguageOption
import app.locale.Languages
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.Properties

object AdAppHelper {
    const val LANGUAGE_PREFS = "language_prefs"
    const val LANGUAGE_INDEX_KEY = "language_index"

    /**
     * Setting a non-null application also points context at its application context; setAppContext
     * can later override that.
     */
    @JvmStatic
    var application: Application? = null
        set(value) {
            field = value
            if (value != null) context = value.applicationContext ?: value
        }

    private var context: Context? = null

    @JvmStatic
    var isInitialized: Boolean = false

    @JvmStatic
    var lastAdShowTime: Long = 0L

    @JvmStatic
    var lastCheckTime: Long = 0L

    @JvmStatic
    var lastLoadTime: Long = 0L

    @JvmStatic
    var lastRevenueTime: Long = 0L

    /**
     * Named appContextValue on the JVM so its accessors do not clash with the getAppContext and
     * setAppContext functions.
     */
    @get:JvmName("appContextValue")
    @set:JvmName("appContextValue")
    var appContext: Context
        get() = getAppContext()
        set(value) = setAppContext(value)

    /**
     * Prefers context, then application; throws IllegalStateException when neither is set.
     */
    @JvmStatic
    fun getAppContext(): Context = context ?: application ?: throw IllegalStateException("AdAppHelper.application is not set")

    @JvmStatic
    fun setAppContext(value: Context) {
        context = value
    }

    /**
     * -1 means no language has been saved.
     */
    @JvmStatic
    fun getSavedLanguageIndex(ctx: Context): Int =
        ctx.getSharedPreferences(LANGUAGE_PREFS, Context.MODE_PRIVATE).getInt(LANGUAGE_INDEX_KEY, -1)

    @JvmStatic
    fun saveLanguageIndex(index: Int, ctx: Context) {
        ctx.getSharedPreferences(LANGUAGE_PREFS, Context.MODE_PRIVATE).edit().putInt(LANGUAGE_INDEX_KEY, index).apply()
        val languages = appLanguages(ctx)
        // An out-of-range index is still saved but leaves Languages.currentLocale unchanged.
        if (index >= 0 && index < languages.size) Languages.currentLocale = languages[index].locale
    }

    @JvmStatic
    fun getCurrentLocale(): Locale {
        val ctx = context ?: application ?: return Locale.getDefault()
        val index = getSavedLanguageIndex(ctx)
        val languages = appLanguages(ctx)
        // With three languages, index 1 gives the second one's locale; -1 or 3 give the default
        // locale.
        return if (index >= 0 && index < languages.size) languages[index].locale else Locale.getDefault()
    }

    /**
     * The app's own languages, in the order of assets/app_languages.properties: a saved index points
     * into this list. BaseApplication fills Languages.recentLanguages with it; before that it is read
     * from the asset.
     */
    private fun appLanguages(ctx: Context): List<LanguageOption> {
        if (Languages.recentLanguages.isNotEmpty()) return Languages.recentLanguages
        // A missing or unreadable asset yields an empty string, which matches nothing and so gives
        // an empty list.
        val codes = try {
            val properties = Properties()
            ctx.assets.open("app_languages.properties").use { properties.load(it) }
            properties.getProperty("languages").orEmpty()
        } catch (e: Exception) {
            ""
        }
        // Trims each code and drops those not in Languages.languages, keeping asset order.
        return codes.split(",").map { it.trim() }.mapNotNull { code -> Languages.languages.find { it.code == code } }
    }

    @JvmStatic
    fun findLanguageByCode(code: String?): Boolean = Languages.languages.any { it.code == code }

    @JvmStatic
    fun applyLocale(base: Context): Context {
        val locale = Languages.currentLocale
        val configuration = base.resources.configuration
        configuration.setLocale(locale)
        // The one locale becomes both the primary locale and the whole locale list.
        configuration.setLocales(LocaleList(locale))
        return base.createConfigurationContext(configuration)
    }

    /**
     * Checks only the first configured locale.
     */
    @JvmStatic
    fun isRtlLanguage(ctx: Context): Boolean =
        TextUtils.getLayoutDirectionFromLocale(ctx.resources.configuration.locales.get(0)) == android.view.View.LAYOUT_DIRECTION_RTL

    /**
     * Only logs params; nothing is sent.
     */
    @JvmStatic
    fun trackAdRevenue(ctx: Context, params: Bundle) {
        Log.d("AdAppHelper", "ad_revenue " + params)
    }

    /**
     * Sends body as UTF-8 in a POST with 15 s connect and read timeouts; returns the response text
     * only for HTTP 200, null for any other code, and lets I/O errors propagate. It blocks, so
     * call it off the main thread.
     */
    @JvmStatic
    fun request(ctx: Context, address: String, body: String): String? {
        val connection = URL(address).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            connection.outputStream.use { it.write(body.toByteArray()) }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}
