// Stand-in for y8.h_2, the R8-renamed SuspendLambda of kotlin.coroutines.jvm.internal (internal to Kotlin).
package y8

import w8.d_2

abstract class h_2(completion: d_2<Any?>?) : c_2(completion, completion?.context)
