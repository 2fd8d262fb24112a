/*
 * Checks whether the current time falls inside the configured do-not-disturb window.
 */
package app.flashing

import app.prefs.AppSettings
import java.util.Calendar

fun isInDoNotDisturbPeriod(): Boolean {
    val start = parseTimeSeconds(AppSettings.flashAlertDoNotDisturbStart)
    val end = parseTimeSeconds(AppSettings.flashAlertDoNotDisturbEnd)
    val calendar = Calendar.getInstance()
    // Minutes since midnight, so 14:05 gives 845.
    val current = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    return if (start <= end) {
        current in start..end
    } else {
        // A start after the end means the window crosses midnight, so either side of midnight
        // matches.
        current >= start || current <= end
    }
}
