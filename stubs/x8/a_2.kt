// Stand-in for x8.a_2, the R8-renamed IntrinsicsKt of kotlin.coroutines.intrinsics (hands on to Kotlin's COROUTINE_SUSPENDED).
package x8

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
