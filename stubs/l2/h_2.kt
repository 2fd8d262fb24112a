// Stand-in for l2.h_2, the R8-renamed constraints listen helper of androidx.work (not served here; nothing is listened to, the returned job is already complete).
package l2

import kotlinx.coroutines.Job
import p2.v_2

object h_2 {
    @JvmStatic
    fun a(tracker: e_2, spec: v_2, dispatcher: Any?, listener: Any?): Job = Job().also { it.complete() }
}
