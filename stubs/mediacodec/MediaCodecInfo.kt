// Stand-in for mediacodec.MediaCodecInfo, the renamed MediaCodecInfo of ExoPlayer as bundled in AppLovin (not served here).
package mediacodec

class MediaCodecInfo(@JvmField val name: String)
