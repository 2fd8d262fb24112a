// Stand-in for mapview.CameraMoveCanceledListenerWrapper, a renamed camera listener wrapper of the Google Maps SDK (not served here).
package mapview

class CameraMoveCanceledListenerWrapper(@JvmField val listener: MapController.CameraMoveCanceledListener)
