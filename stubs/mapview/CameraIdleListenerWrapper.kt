// Stand-in for mapview.CameraIdleListenerWrapper, a renamed camera listener wrapper of the Google Maps SDK (not served here).
package mapview

class CameraIdleListenerWrapper(@JvmField val listener: MapController.CameraIdleListener)
