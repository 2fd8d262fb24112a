// Stand-in for workutils.ForegroundInfoTask, the renamed WorkForegroundRunnable of androidx.work (not served here).
package workutils

import futures.ListenableFuture
import workfutures.SettableWorkFuture

class ForegroundInfoTask(@JvmField val worker: Worker) {
    @JvmField
    val future: SettableWorkFuture<Any?> = SettableWorkFuture()

    interface Worker {
        fun getForegroundInfoAsync(): ListenableFuture<Any?>
    }
}
