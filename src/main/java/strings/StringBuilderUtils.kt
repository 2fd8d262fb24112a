/*
 * concat puts the prefix first, so concat(5, "n") gives "n5", and a null value appends "null".
 */
package strings

object StringBuilderUtils {
    @JvmStatic
    fun concat(value: Any?, prefix: String): String = prefix + value
}
