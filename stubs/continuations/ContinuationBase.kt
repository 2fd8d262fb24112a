// Stand-in for continuations.ContinuationBase, the renamed BaseContinuationImpl of the Kotlin stdlib (internal to Kotlin).
package continuations

import kotlin.coroutines.Continuation

abstract class ContinuationBase(@JvmField val completion: Continuation<Any?>?) {
    abstract fun invokeSuspend(result: Any?): Any?
}
