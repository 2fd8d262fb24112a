// Stand-in for coroutineutils.DispatcherHolder, the renamed Dispatchers holder of kotlinx.coroutines (hands on to the real Dispatchers).
package coroutineutils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}
