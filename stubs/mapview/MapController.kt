// Stand-in for mapview.MapController, the renamed GoogleMap of the Google Maps SDK (not served here).
package mapview

import com.google.android.gms.maps.model.CameraPosition
import mapmodel.MapMarker
import mapmodel.MarkerConfig

class MapController(@JvmField val delegate: Delegate, private val uiSettings: UiSettings) {
    fun getUiSettings(): UiSettings = uiSettings

    class UiSettings(@JvmField val delegate: Any?)

    interface Delegate {
        fun setCameraIdleListener(listener: CameraIdleListenerWrapper)

        fun setCameraMoveStartedListener(listener: CameraMoveStartedListenerWrapper)

        fun setCameraMoveListener(listener: CameraMoveListenerWrapper)

        fun setCameraMoveCanceledListener(listener: CameraMoveCanceledListenerWrapper)

        fun setClickListener(listener: ClickListenerWrapper)

        fun setMapType(type: Int)

        fun moveCamera(update: Any?)

        fun getCameraPosition(): CameraPosition

        fun addMarker(options: MarkerConfig): MapMarker.Delegate?

        fun clear()
    }

    interface CameraIdleListener {
        fun onCameraIdle()
    }

    interface CameraMoveStartedListener {
        fun onCameraMoveStarted(reason: Int)
    }

    interface CameraMoveCanceledListener {
        fun onCameraMoveCanceled()
    }

    interface CameraMoveListener {
        fun onCameraMove()
    }
}
