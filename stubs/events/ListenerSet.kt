// Stand-in for ExoPlayer's ListenerSet, renamed (its Event interface).
package events

class ListenerSet {
    interface Event {
        fun invoke(listener: Any?)
    }
}
