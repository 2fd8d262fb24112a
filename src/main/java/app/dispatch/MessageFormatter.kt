/*
 * Joins prefix, value and suffix; a null value appears as null.
 */
package app.dispatch

object MessageFormatter {
    @JvmStatic
    fun format(value: Any?, prefix: String, suffix: String): String? = prefix + value + suffix
}
