// Stand-in for Firebase DataTransport's Event, renamed (not served here).
package transport

class QueuedEvent(val payload: Any?, val priority: EventPriority)
