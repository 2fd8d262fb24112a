// Stand-in for y8.c_2, the R8-renamed ContinuationImpl of kotlin.coroutines.jvm.internal (internal to Kotlin).
package y8

import w8.d_2
import w8.f_2

abstract class c_2(completion: d_2<Any?>?, private val ownContext: f_2?) : a_2(completion) {
    override val context: f_2
        get() = ownContext ?: w8.h_2

    fun intercepted(): d_2<Any?> = this
}
