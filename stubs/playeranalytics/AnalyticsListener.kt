// Stand-in for playeranalytics.AnalyticsListener, the renamed AnalyticsListener of ExoPlayer as bundled in AppLovin (not served here).
package playeranalytics

interface AnalyticsListener {
    class EventTime(@JvmField val realtimeMs: Long)

    fun onStatsReported(stats: Any?)
}
