/*
 * Map view that follows the device location with a flat marker. Construction requests the map, or
 * queues this view if the map delegate does not exist yet. onMapReady then stores the controller,
 * registers the camera and click listeners, sets the map type, tries initCamera and schedules a
 * delayed MAP_TAG message. initCamera needs both the map and a nonzero size, which onDraw
 * supplies, so it is retried on each draw until cameraReady is set. While followUser is true,
 * refreshLocation moves the camera and marker to lastLocation; a user drag clears followUser, and
 * becoming visible sets it again.
 */
package flashlight.flashlightapp.ledlight.torch.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.location.Location
import android.os.Looper
import android.os.RemoteException
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.protobuf.l1_2
import bitmapdescriptor.BitmapIcons
import checks.Checks
import com.google.android.gms.internal.measurement.e9_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import flashlight.flashlightapp.ledlight.torch.R
import listeners.TrackerClickListener
import mapdelegate.UiSettingsDelegate
import mapmodel.MapMarker
import mapmodel.MarkerConfig
import mapmodel.RemoteCallException
import mapview.BaseMapView
import mapview.CameraIdleListenerWrapper
import mapview.CameraMoveCanceledListenerWrapper
import mapview.CameraMoveListenerWrapper
import mapview.CameraMoveStartedListenerWrapper
import mapview.ClickListenerWrapper
import mapview.MapController
import mapview.MapReadyCallback
import mapview.MapReadyCallbackWrapper
import tracker.ParentLayoutTask
import tracker.TrackerHandler

class LocationTrackerView(context: Context, attrs: AttributeSet) :
        BaseMapView(context, attrs),
        MapReadyCallback,
        MapController.CameraIdleListener,
        MapController.CameraMoveStartedListener,
        MapController.CameraMoveCanceledListener,
        MapController.CameraMoveListener {
    /**
     * Message that refreshLocation posts, one second delayed and at most one at a time, while it
     * cannot move the camera yet.
     */
    val UPDATE_MESSAGE = 2
    /**
     * Sent once, 3000 ms after the map is ready.
     */
    val MAP_TAG = 3
    /**
     * Minimum following zoom: refreshLocation raises a lower camera zoom to this unless a speed
     * adjustment is active.
     */
    val DEFAULT_ZOOM = 15f
    val MAP_TYPE = 1
    /**
     * Cleared by a user gesture in onCameraMoveStarted; while it is false, refreshLocation does
     * nothing.
     */
    var followUser = true
    /**
     * True while the zoom has been lowered by one step for fast movement, so each direction of the
     * change applies only once.
     */
    var zoomAdjusted: Boolean = false
    var map: MapController? = null
    /**
     * Canvas size from the last onDraw; it stays zero until the first draw, which blocks
     * initCamera.
     */
    var viewWidth: Int = 0
    var viewHeight: Int = 0
    /**
     * Set once initCamera gets through camera setup; it guards initCamera and gates the camera
     * moves in refreshLocation.
     */
    var cameraReady: Boolean = false
    private val handler = TrackerHandler(this, Looper.getMainLooper())
    var lastLocation: Location? = null
    /**
     * Drawable used when the marker is first created; refreshLocation switches it to a transparent
     * placeholder when both coordinates are negative.
     */
    var markerIcon: Int = R.drawable.icon_map_round

    /**
     * Created on the first updateMarker that has a map; later updates only move it.
     */
    var marker: MapMarker? = null


    init {
        Checks.checkMainThread(e9_2.a("", ""))
        e9_2.a("", "")

        val scale = getContext().resources.displayMetrics.density
        val lifecycle = lifecycleHelper
        val delegate = lifecycle.delegate
        // If the map delegate exists, the map is requested now; otherwise this view is added to
        // pendingCallbacks instead.
        if (delegate != null) {
            try {
                delegate.remote.getMapAsync(MapReadyCallbackWrapper(this))
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        } else {
            lifecycle.pendingCallbacks.add(this)
        }
        // ViewGroups skip onDraw unless this is cleared, and onDraw is what records the size and
        // retries initCamera.
        setWillNotDraw(false)
    }

    /**
     * Always returns DEFAULT_ZOOM and clears zoomAdjusted, so a forced zoom drops any speed
     * adjustment.
     */
    private fun getZoomLevel(): Float {
        if (viewHeight != 0) {
            val width = viewWidth
        }
        zoomAdjusted = false
        return DEFAULT_ZOOM
    }

    override fun onMapReady(readyMap: MapController) {
        e9_2.a("", "")
        map = readyMap

        val delegate = readyMap.delegate

        lastLocation = lastLocation
        followUser = true
        // Passing true means that, with no location or with the camera not ready, a delayed
        // UPDATE_MESSAGE is queued.
        refreshLocation(true, false)

        // Each listener wraps this view; throughout the class a RemoteException from a map
        // delegate is rethrown as RemoteCallException.
        try {

            delegate.setCameraIdleListener(CameraIdleListenerWrapper(this))

        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        try {


            delegate.setCameraMoveStartedListener(CameraMoveStartedListenerWrapper(this))

        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        try {

            delegate.setCameraMoveListener(CameraMoveListenerWrapper(this))

        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        try {

            delegate.setCameraMoveCanceledListener(CameraMoveCanceledListenerWrapper(this))

        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
        try {

            delegate.setClickListener(ClickListenerWrapper(TrackerClickListener(this)))

        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }

        try {

            delegate.setMapType(MAP_TYPE)

        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }

        // Setup may not happen here if the view has not been drawn yet; onDraw calls initCamera
        // again.
        initCamera()
        handler.sendEmptyMessageDelayed(MAP_TAG, 3000)
    }

    fun initCamera() {
        // Until both the map and a size are known, this only requests a redraw, and the next
        // onDraw calls it again.
        if (cameraReady) return
        if (map != null && viewWidth != 0 && viewHeight != 0) {
            // If the tagged view or its parent cannot be found, the location button is turned off
            // and camera setup still continues.
            try {
                setMyLocationEnabled(true)
                val parent = (findViewWithTag(e9_2.a("", "")) as View).parent
                if (parent == null) {
                    throw NullPointerException(e9_2.a("", ""))
                }
                (parent as ViewGroup).post(ParentLayoutTask(this, parent))
            } catch (ex: Exception) {
                ex.printStackTrace()
                setMyLocationEnabled(false)
            }


            // The initial zoom is always DEFAULT_ZOOM, which is 15.
            val zoomLevel = getZoomLevel()
            val currentMap = map!!
            val update = try {
                val factory = l1_2.z
                Checks.checkNotNull(factory, e9_2.a("", ""))
                val cameraUpdate = factory.zoomTo(zoomLevel)
                Checks.requireNonNull(cameraUpdate)
                cameraUpdate
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
            try {
                e9_2.a("", "")
                currentMap.delegate.moveCamera(update)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
            val position: CameraPosition = try {
                map!!.delegate.getCameraPosition()
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }


            // From here on, refreshLocation may move the camera.
            cameraReady = true
            val settings = map?.getUiSettings()
            // The my-location button ends up hidden, whatever setMyLocationEnabled set above.
            if (settings != null) {
                try {
                    (settings.delegate as UiSettingsDelegate).setMyLocationButtonEnabled(false)
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
            }
        } else
            postInvalidate()
    }

    fun refreshLocation(
            forceBestMapRoundIcon: Boolean,
            forceZoom: Boolean
    ) {
        // After the user pans the map, updates are ignored until onVisibilityChanged or onMapReady
        // sets followUser again.
        if (!followUser) return
        if (lastLocation != null && cameraReady) {
            val latLng = LatLng(lastLocation!!.latitude, lastLocation!!.longitude)
            // Stays -1 only in the negative-coordinate case below.
            var cameraZoom = -1f
            var zoom = DEFAULT_ZOOM
            // forceZoom jumps to DEFAULT_ZOOM and clears the speed adjustment; otherwise the
            // current camera zoom is kept and adjusted.
            if (forceZoom) {
                zoom = getZoomLevel()
            } else {
                val position = try {
                    map!!.delegate.getCameraPosition()
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
                zoom = position.zoom

                // Example: a camera zoom of 12 with no adjustment becomes 15, while 14 with
                // zoomAdjusted true stays 14.
                if (zoom < DEFAULT_ZOOM && !zoomAdjusted) zoom = DEFAULT_ZOOM

                // Speed is in metres per second. Above 10 the zoom drops one step once, so 16
                // becomes 15 and zoomAdjusted is set; at 10 or below it goes back up one step and
                // the flag is cleared.
                if (lastLocation!!.speed > 10.0f) {
                    if (!zoomAdjusted) {
                        zoom -= 1
                        zoomAdjusted = true
                    }
                } else {
                    if (zoomAdjusted) {
                        zoom += 1
                        zoomAdjusted = false
                    }
                }
            }
            // With both coordinates negative the icon turns transparent and the zoom stays at -1
            if (lastLocation!!.latitude < 0 && lastLocation!!.longitude < 0) {
                // markerIcon only affects a marker created after this, because updateMarker moves
                // an existing marker without changing its icon.
                if (markerIcon != R.drawable.icon_transparent_placeholder) {
                    markerIcon = R.drawable.icon_transparent_placeholder
                }


            } else {
                if (markerIcon != R.drawable.icon_map_round) {
                    markerIcon = R.drawable.icon_map_round
                }
                // Only in this branch does the computed zoom reach the camera update.
                cameraZoom = zoom
            }
            e9_2.a("", "")
            val update = try {
                val factory = l1_2.z
                Checks.checkNotNull(factory, e9_2.a("", ""))
                val cameraUpdate = factory.latLngZoom(latLng, cameraZoom)
                Checks.requireNonNull(cameraUpdate)
                cameraUpdate
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
            e9_2.a("", "")

            if (map != null)
                try {
                    e9_2.a("", "")
                    map!!.delegate.moveCamera(update)
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
            // The marker follows every accepted location, including the transparent case.
            updateMarker(lastLocation!!)
        } else if (!cameraReady || forceBestMapRoundIcon) {
            if (!handler.hasMessages(UPDATE_MESSAGE)) {
                handler.sendEmptyMessageDelayed(UPDATE_MESSAGE, 1000)
            }
        }
    }

    fun updateMarker(
            location: Location
    ) {
        // Any failure while creating or moving the marker is printed and swallowed, so it never
        // reaches the caller.
        try {
            val current = marker
            // The first call builds a flat, centre-anchored marker with the current markerIcon. If
            // the map is null or addMarker returns null, marker stays null and the next call tries
            // again.
            if (current == null) {
                val markerOptions = MarkerConfig()
                markerOptions.flat = true
                markerOptions.anchorU = 0.5f
                markerOptions.anchorV = 0.5f
                val bitmap: Bitmap = BitmapFactory.decodeResource(resources, markerIcon)
                markerOptions.icon = BitmapIcons.fromBitmap(bitmap)
                markerOptions.position = LatLng(location.latitude, location.longitude)
                val currentMap = map
                marker =
                        if (currentMap != null) {
                            try {
                                e9_2.a("", "")
                                val markerDelegate = currentMap.delegate.addMarker(markerOptions)
                                if (markerDelegate != null) MapMarker(markerDelegate) else null
                            } catch (e: RemoteException) {
                                throw RemoteCallException(e)
                            }
                        } else {
                            null
                        }
            } else {
                moveMarker(current, location.latitude, location.longitude)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun setMyLocationEnabled(enabled: Boolean) {
        // Does nothing when the map or its UI settings are missing.
        if (map != null && map!!.getUiSettings() != null) {
            val settings = map!!.getUiSettings()
            try {
                (settings.delegate as UiSettingsDelegate).setMyLocationButtonEnabled(enabled)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        // In the Maps SDK, reason 1 is a user gesture; camera moves made by the app or by the API
        // keep following.
        if (reason == 1) {
            followUser = false
        }
    }


    override fun onCameraMoveCanceled() {

    }

    override fun onCameraMove() {

    }

    override fun onCameraIdle() {

    }

    /**
     * Clears the map's overlays first, then destroys the map delegate; if no delegate exists, it
     * calls trimStates(1) on the lifecycle helper instead.
     */
    fun releaseMap() {
        val currentMap = map
        if (currentMap != null) {
            try {
                currentMap.delegate.clear()
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        val lifecycle = lifecycleHelper
        val delegate = lifecycle.delegate
        if (delegate != null) {
            try {
                delegate.remote.onDestroy()
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        } else {
            lifecycle.trimStates(1)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops pending UPDATE_MESSAGE and MAP_TAG messages, so none run after the view is
        // detached.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawing gives the first usable size; initCamera is retried on every draw until
        // cameraReady is set.
        viewWidth = canvas.width
        viewHeight = canvas.height
        initCamera()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Becoming visible turns following back on and moves the camera to the last location;
        // before the camera is ready, nothing happens here.
        if (visibility == View.VISIBLE && cameraReady) {
            lastLocation = lastLocation
            followUser = true
            refreshLocation(true, false)
        }
    }

    companion object {
        const val INIT_MESSAGE = 0

        @JvmStatic
        fun moveMarker(marker: MapMarker, latitude: Double, longitude: Double) {
            val delegate = marker.delegate
            val position = try {
                delegate.getPosition()
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
            if (position.latitude != latitude || position.longitude != longitude) {
                try {
                    delegate.setPosition(LatLng(latitude, longitude))
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
            }
        }
    }
}
