// Stand-in for ExoPlayer's ListenerSet, renamed (its Event interface).
package listeners

class ListenerSet {
    interface Event {
        fun invoke(listener: Any?)
    }
}
