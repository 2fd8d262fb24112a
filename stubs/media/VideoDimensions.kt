// Stand-in for ExoPlayer's VideoSize, renamed (as bundled in AppLovin; not served here).
package media

open class VideoDimensions(@JvmField val width: Int, @JvmField val height: Int)
