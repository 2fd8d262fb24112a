// Stand-in for ExoPlayer's Player, renamed (as bundled in AppLovin; not served here).
package media

import playback.PlayerError
import player.PlaybackException

interface Player {
    interface Listener {
        fun onRenderedFirstFrame() {}

        fun onIsPlayingChanged(isPlaying: Boolean) {}

        fun onPlayerErrorChanged(error: PlaybackException?) {}

        fun onAvailableCommandsChanged(commands: Any?) {}

        fun onPlayerError(error: PlayerError) {}
    }
}
