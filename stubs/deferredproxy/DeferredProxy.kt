// Stand-in for deferredproxy.DeferredProxy, the renamed OptionalProvider of Firebase components (not served here).
package deferredproxy

import deferred.Deferred

class DeferredProxy(@Volatile @JvmField var delegate: Deferred) {
    @JvmField
    val pendingHandlers: MutableList<Any?> = ArrayList()
}
