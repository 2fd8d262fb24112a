/*
 * A suspend block whose type picks an action: 2 marks PhonePermissionHelper as requesting, and
 * every other type does nothing.
 */
package flashing

import app.flashing.PhonePermissionHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PermissionJobs(private val type: Int, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            2 -> PhonePermissionHelper.isRequesting = true
        }
    }
}
