// Stand-in for videoformat.VideoDimensions, the renamed VideoSize of ExoPlayer as bundled in AppLovin (not served here).
package videoformat

class VideoDimensions(@JvmField val width: Int, @JvmField val height: Int)
