// Stand-in for codec.CodecInfo, the renamed MediaCodecInfo of ExoPlayer as bundled in AppLovin (not served here; no codec supports anything).
package codec

class CodecInfo(@JvmField val name: String, @JvmField val mimeType: String) {
    fun isFormatSupported(format: Any?, checkPerformance: Boolean): Boolean = false
}
