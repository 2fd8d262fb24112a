/*
 * Shared main-thread scope. SupervisorJob keeps one failed child from cancelling the others, and
 * Main.immediate skips dispatch when the caller is already on the main thread.
 */
package core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppCoroutineScope {
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    @JvmStatic
    fun getGlobalScope(): CoroutineScope = scope
}
