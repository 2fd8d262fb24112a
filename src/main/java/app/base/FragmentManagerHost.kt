/*
 * Base fragment that caches its host activity on attach, inflates the layout named by getLayoutId,
 * and calls initView once the view exists. n wraps this fragment so its child fragments of type
 * j_2 can be listed through ChildStore.m.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.j_2

abstract class FragmentManagerHost : Fragment() {
    @JvmField
    var x: j_2? = null

    @JvmField
    val d0 = Any()

    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: FragmentActivity

    val attachedActivity: FragmentActivity
        get() = mActivity

    fun getHostActivity(): FragmentActivity = mActivity

    open fun getLayoutId(): Int = 0

    open fun initView() {}

    fun v(): Boolean = isAdded

    fun n(): ChildHost = ChildHost(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity throws if the fragment has no activity at this point.
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = getLayoutId()
        // An id of 0 means no layout, deferring to Fragment's default view creation.
        return if (layoutId != 0) inflater.inflate(layoutId, container, false) else super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    class ChildHost(owner: Fragment) {
        @JvmField
        val c = ChildStore(owner)
    }

    class ChildStore(private val owner: Fragment) {
        fun m(): List<j_2> = owner.childFragmentManager.fragments.filterIsInstance<j_2>()
    }
}
