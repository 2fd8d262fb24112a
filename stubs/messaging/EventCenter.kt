// Stand-in for the renamed event channel of the Flutter engine (no Dart runs, so no one listens).
package messaging

class EventCenter {
    fun post(event: String, value: Any?) {
    }

    companion object {
        @JvmField
        val instance = EventCenter()
    }
}
