// Stand-in for app.dispatch.sendFeedback, a renamed Firebase internal holding a mapping function type (not served here).
package app.dispatch

class sendFeedback {
    interface Mapper {
        fun apply(source: Any?): Any?
    }
}
