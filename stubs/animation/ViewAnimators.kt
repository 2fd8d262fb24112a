// Stand-in for animation.ViewAnimators, the renamed ViewCompat.animate helper of androidx.core (hands on to the view's own animator).
package animation

import android.view.View
import java.lang.ref.WeakReference

object ViewAnimators {
    @JvmStatic
    fun animate(view: View): Animation = Animation(WeakReference(view))

    class Animation(@JvmField val viewRef: WeakReference<View>) {
        fun alpha(value: Float): Animation {
            viewRef.get()?.animate()?.alpha(value)
            return this
        }
    }
}
