// Stand-in for mediacodec.MediaCodecUtil, the renamed MediaCodecUtil of ExoPlayer as bundled in AppLovin (not served here).
package mediacodec

object MediaCodecUtil {
    interface ScoreProvider {
        fun getScore(mediaCodecInfo: Any?): Int
    }
}
