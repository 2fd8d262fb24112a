// Stand-in for ExoPlayer's ListenerSet, renamed (its Event interface).
package events

class ListenerSet {
    private val listeners = ArrayList<Any?>()

    interface Event {
        fun invoke(listener: Any?)
    }

    fun sendEvent(eventFlag: Int, event: Event) {
        for (listener in listeners) {
            event.invoke(listener)
        }
    }
}
