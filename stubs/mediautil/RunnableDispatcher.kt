// Stand-in for mediautil.RunnableDispatcher, a renamed dispatcher of ExoPlayer utilities as bundled in AppLovin (not served here).
package mediautil

class RunnableDispatcher {
    interface Callback {
        fun onFailure(e: Exception)
    }
}
