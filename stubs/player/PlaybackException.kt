// Stand-in for ExoPlayer's PlaybackException, renamed (as bundled in AppLovin; not served here).
package player

open class PlaybackException(message: String? = null) : Exception(message)
