// Stand-in for Firebase DataTransport's Priority, renamed (not served here).
package transport

enum class EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
