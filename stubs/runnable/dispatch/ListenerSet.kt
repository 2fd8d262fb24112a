// Stand-in for ExoPlayer's ListenerSet, renamed (its Event interface).
package runnable.dispatch

class ListenerSet {
    interface Event {
        fun invoke(listener: Any?)
    }
}
