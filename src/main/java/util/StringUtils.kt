/*
 * Joins any number of strings into one, in argument order; a null part adds the text null.
 */
package util

object StringUtils {
    @JvmStatic
    fun concat(vararg parts: String?): String {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder.toString()
    }
}
