/*
 * Holds a mutable web page URL, empty by default, and a guard that throws on a false argument.
 */
package common

object Globals {
    @JvmStatic
    var webPageUrl: String = ""

    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
}
