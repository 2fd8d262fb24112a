// Stand-in for synchronization.SynchronizationGuard, the renamed SynchronizationGuard of Firebase DataTransport (not served here).
package synchronization

interface SynchronizationGuard {
    interface CriticalSection {
        fun refreshSubscriptions(): Any?
    }
}
