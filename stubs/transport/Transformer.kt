// Stand-in for Firebase DataTransport's Transformer, renamed (not served here).
package transport

interface Transformer {
    fun apply(value: Any?): Any?
}
