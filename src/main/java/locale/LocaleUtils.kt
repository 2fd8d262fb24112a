package locale

import java.util.Locale

object LocaleUtils {
    @JvmStatic
    fun getLanguageKey(locale: Locale): String =
        if (locale.country.isEmpty()) locale.language else locale.language + "_" + locale.country
}
