// Stand-in for continuations.ContinuationBase, the renamed BaseContinuationImpl of the Kotlin stdlib (internal to Kotlin).
package continuations

import coroutines.Continuation2

abstract class ContinuationBase(@JvmField val completion: Continuation2<Any?>?) {
    abstract fun invokeSuspend(result: Any?): Any?
}
