// Stand-in for the R8-renamed Dispatchers of kotlinx.coroutines (hands on to kotlinx.coroutines' Dispatchers).
package Q8

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object V_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
