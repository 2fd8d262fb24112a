/*
 * hasValue is false for null or empty text. scopeOf wraps a lifecycle scope whose launchTask
 * starts a coroutine at once, which is cancelled when the owner is destroyed.
 */
package app.util

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Utils {
    @JvmStatic
    fun hasValue(text: String?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): Scope = Scope(owner.lifecycleScope)

    class Scope(val scope: LifecycleCoroutineScope) {
        fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
    }
}
