// Stand-in for the renamed SynchronizationGuard of Firebase DataTransport (not served here).
package synchronization

interface SynchronizationGuard {
    interface CriticalSection {
        fun refreshSubscriptions(): Any?
    }
}
