// Stand-in for w8.f_2, the R8-renamed CoroutineContext of kotlin.coroutines (hands on to Kotlin's CoroutineContext).
package w8

import kotlin.coroutines.CoroutineContext

interface f_2 : CoroutineContext {
    fun <E : CoroutineContext.Element> r(key: CoroutineContext.Key<E>): E? = get(key)
}
