/*
 * read returns its text unchanged; the key does not affect the result.
 */
package app.util

object ConfigReader {
    @JvmStatic
    fun read(text: String, key: String): String = text
}
