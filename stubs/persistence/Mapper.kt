// Stand-in for Firebase DataTransport's SQLiteEventStore.Function, renamed (not served here).
package persistence

class Mapper {
    interface Callback {
        fun apply(t: Any?): Any
    }
}
