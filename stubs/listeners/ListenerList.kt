// Stand-in for ExoPlayer's ListenerSet, renamed (its Event interface).
package listeners

class ListenerList {
    interface Event {
        fun invoke(listener: Any?)
    }
}
