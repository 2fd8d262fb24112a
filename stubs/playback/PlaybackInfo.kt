// Stand-in for ExoPlayer's PlaybackInfo, renamed (as bundled in AppLovin; not served here).
package playback

open class PlaybackInfo(@JvmField val playbackSuppressionReason: Int)
