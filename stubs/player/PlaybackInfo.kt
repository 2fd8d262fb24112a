// Stand-in for ExoPlayer's PlaybackInfo, renamed (as bundled in AppLovin; not served here).
package player

open class PlaybackInfo {
    @JvmField
    var playbackError: PlaybackException? = null

    open fun isPlaying(): Boolean = false
}
