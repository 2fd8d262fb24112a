// Stand-in for O8.j_2, the R8-renamed kotlin.text StringsKt facade (hands on to Kotlin's own contains/replace).
package O8

object j_2 {
    @JvmStatic
    fun D(text: CharSequence?, other: CharSequence?, ignoreCase: Boolean): Boolean =
        text != null && other != null && text.contains(other, ignoreCase)

    @JvmStatic
    fun R(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue, false)
}
