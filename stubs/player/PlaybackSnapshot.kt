// Stand-in for ExoPlayer's PlaybackInfo as the legacy listener reads it, renamed (not served here).
package player

open class PlaybackSnapshot(@JvmField val playWhenReady: Boolean, @JvmField val playbackState: Int)
