// Stand-in for video.VideoEventDispatcher, the renamed VideoRendererEventListener.EventDispatcher of ExoPlayer as bundled in AppLovin (not served here).
package video

import player.DecoderStats

class VideoEventDispatcher(@JvmField val listener: Listener) {
    class Listener(@JvmField val owner: Owner)

    open class Owner(@JvmField val analyticsListener: AnalyticsListener)

    interface AnalyticsListener {
        fun onVideoDisabled(counters: DecoderStats)
    }
}
