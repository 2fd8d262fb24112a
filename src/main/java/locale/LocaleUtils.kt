package locale

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

object LocaleUtils {
    @JvmStatic
    fun getLanguageKey(locale: Locale): String =
        if (locale.country.isEmpty()) locale.language else locale.language + "_" + locale.country

    @JvmStatic
    fun getLocalLanguage(locale: Locale): String {
        val language = locale.language
        return when (language) {
            "zh", "in", "bn" -> if (locale.country.isNotEmpty()) language + "_" + locale.country else language
            else -> language
        }
    }

    @JvmStatic
    fun getCountry(context: Context): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val sim = manager?.simCountryIso
        if (!sim.isNullOrEmpty()) return sim.uppercase(Locale.ROOT)
        return context.resources.configuration.locales.get(0).country.uppercase(Locale.ROOT)
    }
}
