// Stand-in for ExoPlayer's Player, renamed (as bundled in AppLovin; not served here).
package player

interface Player {
    interface Listener {
        fun onVideoSizeChanged(videoSize: VideoSize) {}

        fun onPlaybackSuppressionReasonChanged(reason: Int) {}
    }
}
