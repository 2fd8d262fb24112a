// Stand-in for ExoPlayer's ListenerSet, renamed (its Event interface).
package events

class ListenerList {
    interface Event {
        fun invoke(listener: Any?)
    }
}
