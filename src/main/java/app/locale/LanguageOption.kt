/*
 * Holds one selectable language as its display name, a code string and the Locale to apply.
 */
package app.locale

import java.util.Locale

class LanguageOption(val name: String, val code: String, val locale: Locale)
