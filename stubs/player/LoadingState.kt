// Stand-in for ExoPlayer's LoadingInfo, renamed (as bundled in AppLovin; not served here).
package player

open class LoadingState(@JvmField val playbackPositionUs: Long)
