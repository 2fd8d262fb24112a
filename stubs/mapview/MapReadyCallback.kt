// Stand-in for mapview.MapReadyCallback, the renamed OnMapReadyCallback of the Google Maps SDK (not served here).
package mapview

interface MapReadyCallback {
    fun onMapReady(readyMap: MapController)
}
