// Stand-in for y8.a_2, the R8-renamed BaseContinuationImpl of kotlin.coroutines.jvm.internal (internal to Kotlin).
package y8

import w8.d_2

abstract class a_2(@JvmField val a: d_2<Any?>?) : d_2<Any?> {
    open fun create(value: Any?, completion: d_2<Any?>): d_2<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
