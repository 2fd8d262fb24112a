// Stand-in for mapdelegate.UiSettingsDelegate, the renamed IUiSettingsDelegate of the Google Maps SDK (not served here).
package mapdelegate

interface UiSettingsDelegate {
    fun setMyLocationButtonEnabled(enabled: Boolean)
}
