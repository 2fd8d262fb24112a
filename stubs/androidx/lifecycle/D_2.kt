// Stand-in for androidx.lifecycle.D_2, the R8-renamed ProcessLifecycleOwner holder of androidx.lifecycle (name not in the served library).
package androidx.lifecycle

class D_2 {
    companion object {
        @JvmField
        val k: LifecycleOwner = ProcessLifecycleOwner.get()
    }
}
