// Stand-in for handlers.IndexedTransform, a renamed DataTransport Transformer that dispatches on an index (not served here; nothing is sent, so it never transforms).
package handlers

class IndexedTransform(@JvmField val target: Any?, @JvmField val index: Int)
