// Stand-in for ExoPlayer's AnalyticsListener, renamed (as bundled in AppLovin; not served here).
package analytics

import media.VideoDimensions

interface PlaybackAnalyticsListener {
    class EventInfo

    fun onVideoSizeChanged(videoSize: VideoDimensions) {}
}
