/*
 * Runs a two-argument block as a resumable step machine. At label 0 it rethrows any failure and
 * calls the block with the receiver and itself as the continuation. At label 1 it returns the
 * resumed result, and any later resume throws.
 */
package coroutine

import continuations.ContinuationBase
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import results.ResultUtils

public class BlockCoroutine(
    private val block: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>,
    private val receiver: Continuation<Any?>
) : ContinuationBase(completion) {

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
