// Stand-in for sender.ReportSender, the renamed DataTransportCrashlyticsReportSender of Firebase Crashlytics (not served here; nothing is sent).
package sender

class ReportSender(@JvmField val transport: Any?) {
    companion object {
        @JvmField
        val DEFAULT: ReportSender = ReportSender(null)
    }
}
