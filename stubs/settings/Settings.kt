// Stand-in for settings.Settings, the renamed Settings of Firebase Crashlytics (not served here).
package settings

class Settings(@JvmField val sessionData: SessionData) {
    class SessionData(@JvmField val maxCustomExceptionEvents: Int, @JvmField val maxCompleteSessionsCount: Int) {
        @JvmField
        val maxEvents: Int = maxCustomExceptionEvents
    }
}
