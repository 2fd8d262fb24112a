// Stand-in for Firebase DataTransport's Priority, renamed (not served here).
package transport

enum class SendPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
