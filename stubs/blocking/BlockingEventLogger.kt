// Stand-in for blocking.BlockingEventLogger, the renamed BlockingAnalyticsEventLogger of Firebase Crashlytics (hands each event on to the origin logger).
package blocking

import analyticsevents.EventLogger
import android.os.Bundle
import java.util.concurrent.TimeUnit
import originlog.OriginEventLogger

class BlockingEventLogger(private val logger: OriginEventLogger, private val timeUnit: TimeUnit) : EventLogger {
    override fun saveState(bundle: Bundle?) {
        logger.saveState(bundle)
    }
}
