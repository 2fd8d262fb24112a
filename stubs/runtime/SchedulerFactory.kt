// Stand-in for runtime.SchedulerFactory, the renamed scheduler factory of Firebase DataTransport (not served here).
package runtime

class SchedulerFactory {
    object Holder {
        @JvmField
        val instance: Provider = Provider()
    }

    class Provider {
        fun get(): Any? = Scheduler()
    }
}
