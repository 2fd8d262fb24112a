// Stand-in for renderer.RendererEvents, the renamed renderer event holder of ExoPlayer as bundled in AppLovin (not served here).
package renderer

class RendererEvents(@JvmField val listener: Listener) {
    class Listener(@JvmField val outer: Any?)
}
