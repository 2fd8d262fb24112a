// Stand-in for runtime.Scheduler, the renamed WorkScheduler of Firebase DataTransport (not served here; nothing is uploaded).
package runtime

open class Scheduler {
    open fun schedule(context: Any?, attempt: Int) {
    }
}
