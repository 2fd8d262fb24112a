// Stand-in for continuations.ContinuationWithContext, the renamed ContinuationImpl of the Kotlin stdlib (internal to Kotlin).
package continuations

import coroutines.Continuation2
import coroutines.CoroutineContext

abstract class ContinuationWithContext(
    completion: Continuation2<Any?>?,
    @JvmField val context: CoroutineContext?
) : ContinuationBase(completion)
