// Stand-in for coroutineutils.CoroutineLaunchers, the renamed BuildersKt of kotlinx.coroutines (hands on to the real launch).
package coroutineutils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLaunchers {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context = context, block = block)
}
