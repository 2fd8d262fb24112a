package app.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.j_2

abstract class FragmentManagerHost : Fragment() {
    @JvmField
    var x: j_2? = null

    @JvmField
    val d0 = Any()

    fun v(): Boolean = isAdded

    fun n(): ChildHost = ChildHost(this)

    class ChildHost(owner: Fragment) {
        @JvmField
        val c = ChildStore(owner)
    }

    class ChildStore(private val owner: Fragment) {
        fun m(): List<j_2> = owner.childFragmentManager.fragments.filterIsInstance<j_2>()
    }
}
