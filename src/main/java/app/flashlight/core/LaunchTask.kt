/*
 * Launches the block in a lifecycle scope with default start and context, returning its Job.
 */
package app.flashlight.core

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun LifecycleCoroutineScope.launchTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
