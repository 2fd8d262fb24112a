// Stand-in for mapview.MapReadyCallbackWrapper, the renamed map-ready callback wrapper of the Google Maps SDK (not served here).
package mapview

class MapReadyCallbackWrapper(@JvmField val callback: MapReadyCallback)
