// Stand-in for mapview.CameraMoveListenerWrapper, a renamed camera listener wrapper of the Google Maps SDK (not served here).
package mapview

class CameraMoveListenerWrapper(@JvmField val listener: MapController.CameraMoveListener)
