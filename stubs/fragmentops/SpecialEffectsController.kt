// Stand-in for AndroidX Fragment's package-private SpecialEffectsController and its operation (not reachable from app code).
package fragmentops

import android.view.View
import android.view.ViewGroup

abstract class SpecialEffectsController {
    @JvmField
    val pendingOperations: MutableList<FragmentStateManagerOperation> = ArrayList()

    class FragmentStateManagerOperation(@JvmField val finalState: State, @JvmField val fragment: FragmentRef)

    class FragmentRef(@JvmField val mView: View?)

    enum class State {
        REMOVED, VISIBLE, GONE, INVISIBLE;

        fun applyState(view: View?) {
            when (this) {
                REMOVED -> (view?.parent as? ViewGroup)?.removeView(view)
                VISIBLE -> view?.visibility = View.VISIBLE
                GONE -> view?.visibility = View.GONE
                INVISIBLE -> view?.visibility = View.INVISIBLE
            }
        }
    }
}
