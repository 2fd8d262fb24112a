// Stand-in for ExoPlayer's ExoPlaybackException, renamed (as bundled in AppLovin; not served here).
package playback

open class PlayerError(@JvmField val type: Int, cause: Throwable?, @JvmField val errorCode: Int) : Exception(cause)
