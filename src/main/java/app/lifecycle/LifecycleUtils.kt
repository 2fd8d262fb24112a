/*
 * Wraps an owner's lifecycle coroutine scope so that a launched coroutine waits for the resumed
 * state.
 */
package app.lifecycle

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object LifecycleUtils {
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): Scope = Scope(owner.lifecycleScope)

    class Scope(val scope: LifecycleCoroutineScope) {
        // launchWhenResumed pauses the block whenever the lifecycle drops below RESUMED and
        // cancels it when the lifecycle is destroyed.
        fun launchWhenReady(block: suspend CoroutineScope.() -> Unit): Job = scope.launchWhenResumed(block)
    }
}
