// Stand-in for mapview.BaseMapView, the renamed MapView of the Google Maps SDK (not served here; no map is ever created).
package mapview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class BaseMapView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @JvmField
    val lifecycleHelper: LifecycleHelper = LifecycleHelper()

    class LifecycleHelper {
        @JvmField
        var delegate: Delegate? = null

        @JvmField
        val pendingCallbacks: MutableList<Any?> = ArrayList()

        fun trimStates(state: Int) {
            pendingCallbacks.clear()
        }
    }

    class Delegate(@JvmField val remote: Remote)

    interface Remote {
        fun getMapAsync(callback: MapReadyCallbackWrapper)

        fun onDestroy()
    }
}
