// Stand-in for mapmodel.MapMarker, the renamed Marker of the Google Maps SDK (not served here).
package mapmodel

import com.google.android.gms.maps.model.LatLng

class MapMarker(@JvmField val delegate: Delegate) {
    interface Delegate {
        fun getPosition(): LatLng

        fun setPosition(position: LatLng)
    }
}
