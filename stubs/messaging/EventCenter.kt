// Stand-in for the app's renamed event channel: a post reaches the screens subscribed to that event (no Dart runs, so no one else listens).
package messaging

import android.os.Handler
import android.os.Looper

class EventCenter {
    interface Subscriber {
        fun getSubscribedEvents(): Array<String>

        fun onEvent(eventKey: String, vararg params: Any)
    }

    private val subscribers = ArrayList<Subscriber>()

    fun register(subscriber: Subscriber) {
        if (!subscribers.contains(subscriber)) subscribers.add(subscriber)
    }

    fun unregister(subscriber: Subscriber) {
        subscribers.remove(subscriber)
    }

    fun post(event: String, value: Any?) {
        Handler(Looper.getMainLooper()).post {
            for (subscriber in subscribers.toList()) {
                if (subscriber.getSubscribedEvents().contains(event)) {
                    if (value == null) subscriber.onEvent(event) else subscriber.onEvent(event, value)
                }
            }
        }
    }

    companion object {
        @JvmField
        val instance = EventCenter()
    }
}
