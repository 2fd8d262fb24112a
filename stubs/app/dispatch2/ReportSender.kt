// Stand-in for app.dispatch2.ReportSender, the renamed ForcedSender target of Firebase Crashlytics' DataTransport sender (not served here; nothing is sent).
package app.dispatch2

class ReportSender(@JvmField val transport: Any?)
