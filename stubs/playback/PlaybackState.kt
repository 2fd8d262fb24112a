// Stand-in for ExoPlayer's PlaybackInfo, renamed (as bundled in AppLovin; not served here).
package playback

import player.PlaybackException

open class PlaybackState(@JvmField val playbackError: PlaybackException?)
