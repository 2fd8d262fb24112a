// Stand-in for app.transport.TransportEvent, the renamed EventInternal of Firebase DataTransport (not served here).
package app.transport

class TransportEvent(@JvmField val transportName: String, @JvmField val payload: ByteArray?)
