// Stand-in for the R8-renamed Job of kotlinx.coroutines (a context element under its key; none is ever put in a context here).
package Q8

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

interface n0_2 : CoroutineContext.Element {
    fun a(): Boolean

    fun b(cause: CancellationException?)

    fun j(): CancellationException

    object b_2 : CoroutineContext.Key<n0_2> {
        @JvmField
        val b: b_2 = this
    }
}
