// Stand-in for x8.c_2, the R8-renamed continuation with context of kotlin.coroutines.intrinsics (internal to Kotlin).
package x8

import w8.d_2
import w8.f_2

class c_2(
    private val completion: d_2<Any?>,
    override val context: f_2,
    private val block: Function2<Any?, Any?, Any?>,
    private val receiver: Any?
) : d_2<Any?>
