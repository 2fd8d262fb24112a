// Stand-in for the R8-renamed JobSupport of kotlinx.coroutines (a job that is already complete).
package Q8

import java.util.concurrent.CancellationException

open class D0_2 {
    open fun b(cause: CancellationException?) {
    }

    open fun O(): Any? = Unit

    open fun i0(state: Any?): Int = 0

    open fun p(onCancelling: Boolean, invokeImmediately: Boolean, handler: B0_2): Any? = null
}
