// Stand-in for transportruntime.DefaultTransport, the renamed TransportImpl of Firebase DataTransport (not served here).
package transportruntime

class DefaultTransport<T>(@JvmField val context: Context) {
    class Context(@JvmField val backendName: String, @JvmField val priority: Any?) {
        fun withPriority(priority: Any?): Context = Context(backendName, priority)
    }
}
