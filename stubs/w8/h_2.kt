// Stand-in for w8.h_2, the R8-renamed EmptyCoroutineContext of kotlin.coroutines (hands on to Kotlin's EmptyCoroutineContext).
package w8

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object h_2 : f_2, CoroutineContext by EmptyCoroutineContext {
    @JvmStatic
    val b: h_2
        get() = this
}
