/*
 * Gives fragments a fixed skeleton. onAttach stores the host activity, onCreateView inflates
 * getLayout() without attaching it to the container and keeps the root view, and onActivityCreated
 * adjusts the toolbar through PrefKeyBuilder before it calls the initViews hook. Lifecycle steps
 * are logged to LifecycleLogger under the concrete class name.
 */
package app.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.prefs.PrefKeyBuilder
import app.status.LifecycleLogger
import app.support.FragmentViewFinder
import app.support.LazyView
import app.support.ViewLookup

abstract class BaseFragment : Fragment(), Toolbar.OnMenuItemClickListener {

    private val toolbar: Toolbar? by LazyView(ViewLookup(FragmentViewFinder))

    /**
     * This is set only in onAttach(Activity), so reading it before the fragment attaches throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity
    private var rootView: View? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LifecycleLogger.getInstance().log("${javaClass.simpleName} onActivityCreated")
        toolbar?.let { PrefKeyBuilder.adjustToolbar(it) }
        initViews()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mActivity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LifecycleLogger.getInstance().log("${javaClass.simpleName} onCreate")
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LifecycleLogger.getInstance().log("${javaClass.simpleName} onCreateView")
        return inflater.inflate(getLayout(), container, false).apply {
            this@BaseFragment.rootView = this
        }
    }

    abstract fun getLayout(): Int

    /**
     * This is final and empty, so subclasses put their view setup in initViews, which
     * onActivityCreated calls after the toolbar is adjusted.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    open fun initViews() {}


    /**
     * This is final and always returns true, so every toolbar menu click counts as handled.
     */
    final override fun onMenuItemClick(item: MenuItem): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        LifecycleLogger.getInstance().log("${javaClass.simpleName} onResume")
    }
    override fun onPause() {
        super.onPause()
        LifecycleLogger.getInstance().log("${javaClass.simpleName} onPause")
    }
    final override fun onStop() {
        super.onStop()
        LifecycleLogger.getInstance().log("${javaClass.simpleName} onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        LifecycleLogger.getInstance().log("${javaClass.simpleName} onDestroy")
    }
}
