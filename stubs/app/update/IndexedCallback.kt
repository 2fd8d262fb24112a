// Stand-in for app.update.IndexedCallback, a renamed DataTransport schedule callback that dispatches on an index (not served here; nothing is scheduled, so it is never called).
package app.update

class IndexedCallback(@JvmField val index: Int)
