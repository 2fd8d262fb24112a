package locale

import app.locale.Languages
import java.util.Locale

object LocaleStore {
    @JvmStatic
    val currentLocale: Locale
        get() = Languages.currentLocale
}
