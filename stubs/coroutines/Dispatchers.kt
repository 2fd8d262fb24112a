// Stand-in for the renamed Dispatchers of kotlinx.coroutines (hands on to kotlinx.coroutines' Dispatchers).
package coroutines

import kotlinx.coroutines.CoroutineDispatcher

object Dispatchers {
    @JvmField
    val background: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
