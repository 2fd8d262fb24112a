/*
 * Runs the same two-step machine as the plain block coroutine, but with an explicit coroutine
 * context. The first resume rethrows any failure and starts the block with the receiver and
 * itself. The second returns the resumed value, and a third resume throws.
 */
package coroutine

import continuations.ContinuationWithContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import results.ResultUtils

public class ScopedBlockCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<Any?, Any?, Any?>,
    private val receiver: Continuation<Any?>
) : ContinuationWithContext(completion, context) {

    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                ResultUtils.throwOnFailure(result)
                block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                ResultUtils.throwOnFailure(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }

}
