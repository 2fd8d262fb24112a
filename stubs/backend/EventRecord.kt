// Stand-in for backend.EventRecord, the renamed EventInternal row of Firebase DataTransport (not served here).
package backend

class EventRecord(@JvmField val backendName: String, @JvmField val extras: ByteArray?, @JvmField val priority: Any?)
