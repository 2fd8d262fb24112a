// Stand-in for settings.SettingsProvider, the renamed SettingsProvider of Firebase Crashlytics (not served here).
package settings

interface SettingsProvider {
    fun getSettings(): Settings
}
