// Stand-in for mapview.ClickListenerWrapper, the renamed map click listener wrapper of the Google Maps SDK (not served here).
package mapview

class ClickListenerWrapper(@JvmField val listener: Any?)
