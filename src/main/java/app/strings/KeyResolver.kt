/*
 * Returns the given text unchanged; the key has no effect on the result.
 */
package app.strings

object KeyResolver {
    @JvmStatic
    fun resolve(text: String, key: String): String = text
}
