// Stand-in for app.transport.EventContext, the renamed TransportContext of Firebase DataTransport (not served here).
package app.transport

class EventContext(@JvmField val backendName: String)
