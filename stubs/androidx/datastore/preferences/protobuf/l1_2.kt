// Stand-in for androidx.datastore.preferences.protobuf.l1_2, the R8-renamed camera-update factory holder of the Google Maps SDK, merged into this package (not served here; never set).
package androidx.datastore.preferences.protobuf

import com.google.android.gms.maps.model.LatLng

class l1_2 {
    interface Factory {
        fun zoomTo(zoom: Float): Any?

        fun latLngZoom(latLng: LatLng, zoom: Float): Any?
    }

    companion object {
        lateinit var z: Factory
    }
}
