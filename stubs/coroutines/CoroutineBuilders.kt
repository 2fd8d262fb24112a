// Stand-in for the renamed BuildersKt of kotlinx.coroutines (hands on to kotlinx.coroutines' launch).
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object CoroutineBuilders {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: Any, mask: Int): Job =
        scope.launch(context, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
}
