// Stand-in for reports.CrashReport, the renamed CrashlyticsReportWithSessionId of Firebase Crashlytics (not served here).
package reports

import java.io.File

class CrashReport(private val id: String, private val file: File) {
    fun sessionId(): String = id

    fun reportFile(): File = file
}
