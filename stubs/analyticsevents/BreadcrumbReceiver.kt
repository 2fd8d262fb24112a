// Stand-in for analyticsevents.BreadcrumbReceiver, the renamed BreadcrumbAnalyticsEventReceiver of Firebase Crashlytics (not served here).
package analyticsevents

class BreadcrumbReceiver {
    private val handlers = ArrayList<Any?>()

    fun register(handler: Any?) {
        handlers.add(handler)
    }
}
