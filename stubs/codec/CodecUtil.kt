// Stand-in for codec.CodecUtil, the renamed MediaCodecUtil of ExoPlayer as bundled in AppLovin (not served here).
package codec

object CodecUtil {
    interface ScoreProvider {
        fun isMatchingAccount(candidate: Any?): Int
    }

    @JvmStatic
    fun alternativeMimeType(format: Any?): String? = null
}
