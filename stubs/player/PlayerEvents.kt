// Stand-in for ExoPlayer's Player event listener, renamed (as bundled in AppLovin; not served here).
package player

class PlayerEvents {
    interface Listener {
        fun onPlayerError(error: PlaybackException?) {}
    }
}
