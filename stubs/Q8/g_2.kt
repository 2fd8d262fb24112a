// Stand-in for the R8-renamed BuildersKt of kotlinx.coroutines (hands on to kotlinx.coroutines' launch).
package Q8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * mask is ignored and start is always CoroutineStart.DEFAULT here, so a lazy or undispatched
 * launch, which kotlinx.coroutines' launch supports, does not happen.
 */
object g_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(scope: CoroutineScope, context: CoroutineContext, block: Any, mask: Int): Job =
        scope.launch(context, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun b(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context, CoroutineStart.DEFAULT, block)
}
