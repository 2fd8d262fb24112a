/*
 * Formats epoch millis as year-month-day in the default time zone, using US locale digits.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DayFormatter {
    @JvmStatic
    fun formatDay(timeMillis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timeMillis))
}
