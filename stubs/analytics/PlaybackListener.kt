// Stand-in for ExoPlayer's AnalyticsListener, renamed (as bundled in AppLovin; not served here).
package analytics

interface PlaybackListener {
    class EventInfo
}
