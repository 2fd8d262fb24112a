/*
 * Plain CoroutineScope built around the context it is given.
 */
package app.flashlight.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class CoroutineScopeHolder(override val coroutineContext: CoroutineContext) : CoroutineScope
