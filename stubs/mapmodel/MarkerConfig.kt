// Stand-in for mapmodel.MarkerConfig, the renamed MarkerOptions of the Google Maps SDK (not served here).
package mapmodel

import com.google.android.gms.maps.model.LatLng

class MarkerConfig {
    @JvmField
    var flat: Boolean = false

    @JvmField
    var anchorU: Float = 0.5f

    @JvmField
    var anchorV: Float = 1.0f

    @JvmField
    var icon: Any? = null

    @JvmField
    var position: LatLng? = null
}
