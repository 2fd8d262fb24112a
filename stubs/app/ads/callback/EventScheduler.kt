// Stand-in for app.ads.callback.EventScheduler, the renamed DefaultScheduler of Google's transport runtime (not served here).
package app.ads.callback

import app.transport.EventContext
import app.transport.TransportEvent

open class EventScheduler {
    interface EventStore {
        fun persist(context: EventContext, event: TransportEvent)
    }

    interface WorkScheduler {
        fun schedule(context: EventContext, attempt: Int)
    }

    /**
     * These defaults ignore every call, so nothing is stored or scheduled, unlike the transport
     * runtime, which persists events and schedules uploads.
     */
    @JvmField
    var eventStore: EventStore = object : EventStore {
        override fun persist(context: EventContext, event: TransportEvent) {
        }
    }

    @JvmField
    var workScheduler: WorkScheduler = object : WorkScheduler {
        override fun schedule(context: EventContext, attempt: Int) {
        }
    }
}
