// Stand-in for ExoPlayer's TimeoutException of a player release, renamed (as bundled in AppLovin; not served here).
package playback

open class MessageError(message: String?) : Exception(message)
