// Stand-in for continuations.ContinuationWithContext, the renamed ContinuationImpl of the Kotlin stdlib (internal to Kotlin).
package continuations

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class ContinuationWithContext(
    completion: Continuation<Any?>?,
    @JvmField val context: CoroutineContext?
) : ContinuationBase(completion)
