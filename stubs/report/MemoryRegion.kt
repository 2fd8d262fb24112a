// Stand-in for Firebase Crashlytics' CrashlyticsReport binary image, renamed (not served here).
package report

class MemoryRegion(val name: String?, val uuid: String?, val baseAddress: Long, val size: Long)
