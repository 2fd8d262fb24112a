// Stand-in for ExoPlayer's AnalyticsListener, renamed (as bundled in AppLovin; not served here).
package fragment.animation

interface AnalyticsListener {
    class EventTime
}
