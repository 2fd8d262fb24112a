// Stand-in for ExoPlayer's legacy Player.EventListener, renamed (as bundled in AppLovin; not served here).
package media

interface MediaPlayerApi {
    interface Listener {
        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

        fun onCues(cues: List<Any?>) {}
    }
}
