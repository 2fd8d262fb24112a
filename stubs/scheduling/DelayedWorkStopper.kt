// Stand-in for scheduling.DelayedWorkStopper, the renamed StopWorkRunnable of androidx.work (not served here).
package scheduling

class DelayedWorkStopper(@JvmField val launcher: Launcher) {
    interface Launcher {
        fun stopWork(token: Any?, reason: Int)
    }
}
