/*
 * decrypt hands back its text unchanged, whatever the key.
 */
package app.strings

object StringCipher {
    @JvmStatic
    fun decrypt(text: String, key: String): String = text
}
