// Stand-in for video.VideoEventDispatcher, the renamed VideoRendererEventListener.EventDispatcher of ExoPlayer as bundled in AppLovin (not served here).
package video

import events.ListenerSet
import player.DecoderStats

class VideoEventDispatcher(@JvmField val listener: Listener) {
    class Listener(@JvmField val owner: Owner)

    open class Owner(@JvmField val analyticsListener: AnalyticsListener) {
        @JvmField
        val listeners = ListenerSet()
    }

    interface AnalyticsListener {
        fun onVideoDisabled(counters: DecoderStats)
    }
}
