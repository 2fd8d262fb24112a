// Stand-in for video.VideoEventDispatcher, the renamed VideoRendererEventListener.EventDispatcher of ExoPlayer as bundled in AppLovin (not served here).
package video

import events.ListenerSet

class VideoEventDispatcher(@JvmField val listener: Listener) {
    class Listener(@JvmField val owner: Owner)

    class Owner {
        @JvmField
        val listeners = ListenerSet()
    }
}
