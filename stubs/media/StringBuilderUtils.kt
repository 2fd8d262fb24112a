// Stand-in for a renamed string-concatenation helper of ExoPlayer as bundled in AppLovin (not served here).
package media

object StringBuilderUtils {
    @JvmStatic
    fun join(first: String, second: String): String = first + second

    @JvmStatic
    fun joinWith(first: String, second: String): String = first + second

    @JvmStatic
    fun joinNumber(number: Int, prefix: String): String = prefix + number
}
