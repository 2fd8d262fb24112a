// Stand-in for scheduling.WorkInitializer, the renamed WorkInitializer of Firebase DataTransport (not served here).
package scheduling

import runtime.Scheduler

class WorkInitializer(@JvmField val store: Store, @JvmField val scheduler: Scheduler) {
    interface Store {
        fun loadActiveContexts(): Iterable<Any?>
    }
}
