// Stand-in for connector.AnalyticsConnector, the renamed AnalyticsConnector of Firebase Analytics (not served here).
package connector

import analyticslistener.ConnectorListener

interface AnalyticsConnector {
    fun registerListener(origin: String, listener: ConnectorListener): Any?
}
