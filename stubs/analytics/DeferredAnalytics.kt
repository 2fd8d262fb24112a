// Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy, renamed (not served here).
package analytics

import analyticsevents.EventLogger

open class DeferredAnalytics(@JvmField var eventLogger: EventLogger) {
    @JvmField
    val handlers: MutableList<Any?> = ArrayList()

    @JvmField
    var breadcrumbSource: Any? = null
}
