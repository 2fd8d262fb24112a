// Stand-in for app.util.future.FutureState, the renamed CallbackToFutureAdapter.Completer of androidx.concurrent (its fields are not reachable in the served library).
package app.util.future

import workfutures.SettableWorkFuture

class FutureState<T> {
    @JvmField
    var completed = false

    @JvmField
    var result: Any? = null

    @JvmField
    var handle: Handle<T>? = null

    @JvmField
    var pending: Any? = null

    class Handle<T>(@JvmField val future: SettableWorkFuture<T>)
}
