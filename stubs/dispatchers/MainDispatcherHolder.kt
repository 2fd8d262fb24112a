// Stand-in for dispatchers.MainDispatcherHolder, the renamed main dispatcher holder of kotlinx.coroutines (hands on to Dispatchers.Main).
package dispatchers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainDispatcherHolder {
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}
