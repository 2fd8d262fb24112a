// Stand-in for app.error.ErrorHandler, the renamed AudioRendererEventListener.EventDispatcher of ExoPlayer as bundled in AppLovin (not served here).
package app.error

class ErrorHandler(@JvmField val listener: Listener) {
    class Listener(@JvmField val owner: Owner)

    open class Owner(@JvmField val analytics: Analytics)

    interface Analytics {
        fun onAudioError(error: Exception?)
    }
}
