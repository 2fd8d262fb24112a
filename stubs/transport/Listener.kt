// Stand-in for a renamed Firebase DataTransport callback (not served here).
package transport

interface Listener {
    fun invoke(o: Any?)
}
