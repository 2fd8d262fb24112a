/*
 * Holds a fixed catalog of selectable languages, a list for recent choices and the current locale.
 * Frequently used entries are named vals that are placed into languages as the same instances.
 * Other entries exist only inside the list.
 */
package app.locale

import app.ads.AdAppHelper
import java.util.Locale

object Languages {
    /**
     * Named entries are the very objects stored in languages, so a reference comparison against
     * the list finds them.
     */
    val english = LanguageOption("English", "en", Locale.ENGLISH)
    val french = LanguageOption("Français", "fr", Locale.FRENCH)
    /**
     * code does not always equal Locale.toString(). Locale.ITALY gives it_IT while code is it, and
     * GERMANY and KOREA differ in the same way.
     */
    val italian = LanguageOption("Italiano", "it", Locale.ITALY)
    val german = LanguageOption("Deutsch", "de", Locale.GERMANY)
    val spanish = LanguageOption("Español", "es", Locale("es"))
    val russian = LanguageOption("Русский", "ru", Locale("ru"))
    val portuguese = LanguageOption("Português", "pt", Locale("pt"))
    val dutch = LanguageOption("Nederlands", "nl", Locale("nl"))
    val polish = LanguageOption("Polski", "pl", Locale("pl"))
    val japanese = LanguageOption("日本語", "ja", Locale("ja"))
    val korean = LanguageOption("한국어", "ko", Locale.KOREA)
    val turkish = LanguageOption("Türkçe", "tr", Locale("tr"))
    val arabic = LanguageOption("العربية", "ar", Locale("ar"))
    /**
     * in_ID here and the iw entry below use the legacy language codes that java.util.Locale keeps
     * for Indonesian and Hebrew.
     */
    val indonesian = LanguageOption("Indonesia", "in_ID", Locale("in", "ID"))
    val persian = LanguageOption("فارسی", "fa", Locale("fa"))
    val simplifiedChinese = LanguageOption("简体中文", "zh_CN", Locale.SIMPLIFIED_CHINESE)
    val traditionalChinese = LanguageOption("繁體中文", "zh_TW", Locale.TAIWAN)
    val vietnamese = LanguageOption("Tiếng Việt", "vi", Locale("vi"))
    val thai = LanguageOption("ภาษาไทย", "th", Locale("th"))
    val malay = LanguageOption("Malay", "ms", Locale("ms"))
    /**
     * The two Bengali entries share one display name and differ only by region in their code and
     * locale.
     */
    val bengaliBangladesh = LanguageOption("বাংলা", "bn_BD", Locale("bn", "BD"))
    val bengaliIndia = LanguageOption("বাংলা", "bn_IN", Locale("bn", "IN"))

    /**
     * Mutable ArrayList, so entries can be added or removed at runtime, and its order is the order
     * in which the entries are iterated.
     */
    val languages = arrayListOf(
        english,
        french,
        italian,
        german,
        spanish,
        russian,
        portuguese,
        dutch,
        LanguageOption("Svenska", "sv", Locale("sv")),
        polish,
        japanese,
        korean,
        turkish,
        LanguageOption("Dansk", "da", Locale("da")),
        arabic,
        indonesian,
        persian,
        simplifiedChinese,
        traditionalChinese,
        vietnamese,
        thai,
        LanguageOption("Українська", "uk", Locale("uk")),
        LanguageOption("Български", "bg", Locale("bg")),
        LanguageOption("Čeština", "cs", Locale("cs")),
        LanguageOption("Eλληνικά", "el", Locale("el")),
        LanguageOption("हिंदी", "hi", Locale("hi")),
        LanguageOption("Hrvatski", "hr", Locale("hr")),
        LanguageOption("Magyar", "hu", Locale("hu")),
        LanguageOption("Român", "ro", Locale("ro")),
        LanguageOption("Српски", "sr", Locale("sr")),
        LanguageOption("עברית", "iw", Locale("iw")),
        LanguageOption("Norsk", "nb", Locale("nb")),
        malay,
        LanguageOption("Suomi", "fi", Locale("fi")),
        LanguageOption("Lietuvių kalba", "lt", Locale("lt")),
        LanguageOption("Slovenský", "sk", Locale("sk")),
        LanguageOption("Filipino", "fil", Locale("fil")),
        LanguageOption("اردو", "ur", Locale("ur")),
        bengaliBangladesh,
        bengaliIndia,
        LanguageOption("Afrikaans", "af", Locale("af")),
        LanguageOption("Oʻzbek tili", "uz", Locale("uz")),
    )
    /**
     * Starts empty, and nothing in this object fills it.
     */
    val recentLanguages =arrayListOf<LanguageOption>()

    /**
     * Read from AdAppHelper once, when the object is first accessed, and it changes afterwards
     * only through assignment.
     */
    var currentLocale: Locale = AdAppHelper.getCurrentLocale()
}
