/*
 * decode returns its text argument as given and never reads key.
 */
package text

object TextCodec {
    @JvmStatic
    fun decode(text: String, key: String): String = text
}
