// Stand-in for ExoPlayer's AnalyticsListener, renamed (as bundled in AppLovin; not served here).
package analytics

import player.PlaybackException
import source.MediaLoadData

interface AnalyticsListener {
    class EventTime

    fun onPlayerError(error: PlaybackException) {}

    fun onLoadError(mediaLoadData: MediaLoadData) {}
}
