// Stand-in for mapview.CameraMoveStartedListenerWrapper, a renamed camera listener wrapper of the Google Maps SDK (not served here).
package mapview

class CameraMoveStartedListenerWrapper(@JvmField val listener: MapController.CameraMoveStartedListener)
