// Stand-in for video.VideoEventDispatcher, the renamed VideoRendererEventListener.EventDispatcher of ExoPlayer as bundled in AppLovin (not served here).
package video

class VideoEventDispatcher(@JvmField val listener: Listener) {
    class Listener(@JvmField val owner: Any?)
}
