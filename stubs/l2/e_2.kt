// Stand-in for l2.e_2, the R8-renamed WorkConstraintsTracker of androidx.work (not served here; no constraint is tracked, so none is met).
package l2

import p2.v_2

class e_2(@JvmField val trackers: Any?) {
    fun a(spec: v_2): Boolean = false
}
