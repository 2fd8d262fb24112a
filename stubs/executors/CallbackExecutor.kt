// Stand-in for executors.CallbackExecutor, the renamed executor-callback pair of androidx.work (not served here).
package executors

import workfutures.SettableWorkFuture

class CallbackExecutor {
    class ExecutorCallback(@JvmField val owner: SettableWorkFuture<Any?>)
}
