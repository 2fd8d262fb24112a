/*
 * Wraps an owner's lifecycle scope so that coroutines start right away and are cancelled when the
 * owner is destroyed.
 */
package app.scope

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ScopeProvider {
    @JvmStatic
    fun of(owner: LifecycleOwner): Scope = Scope(owner.lifecycleScope)

    class Scope(val scope: LifecycleCoroutineScope) {
        fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
    }
}
