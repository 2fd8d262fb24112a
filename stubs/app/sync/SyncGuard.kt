// Stand-in for app.sync.SyncGuard, the renamed SynchronizationGuard of Firebase DataTransport (not served here).
package app.sync

interface SyncGuard {
    interface CriticalSection<T> {
        fun execute(): T
    }
}
