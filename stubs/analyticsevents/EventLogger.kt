// Stand-in for analyticsevents.EventLogger, the renamed AnalyticsEventLogger of Firebase Crashlytics (not served here).
package analyticsevents

import android.os.Bundle

interface EventLogger {
    fun saveState(bundle: Bundle?)
}
