// Stand-in for analyticslistener.ConnectorListener, the renamed CrashlyticsAnalyticsListener of Firebase Crashlytics (not served here).
package analyticslistener

import analyticsevents.BreadcrumbReceiver
import blocking.BlockingEventLogger

class ConnectorListener {
    @JvmField
    var breadcrumbReceiver: BreadcrumbReceiver? = null

    @JvmField
    var originReceiver: BlockingEventLogger? = null
}
