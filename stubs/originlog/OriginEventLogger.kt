// Stand-in for originlog.OriginEventLogger, the renamed CrashlyticsOriginAnalyticsEventLogger of Firebase Crashlytics (writes to Logcat).
package originlog

import analyticsevents.EventLogger
import android.os.Bundle
import android.util.Log
import connector.AnalyticsConnector

class OriginEventLogger(private val connector: AnalyticsConnector) : EventLogger {
    override fun saveState(bundle: Bundle?) {
        Log.d("FirebaseCrashlytics", "Logging event with origin clx: $bundle")
    }
}
