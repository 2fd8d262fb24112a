// Stand-in for ExoPlayer's event forwarder of a renderer, renamed (as bundled in AppLovin; not served here).
package playback

open class EventForwarder(@JvmField val listener: Listener) {
    class Listener(@JvmField val outer: Holder)

    class Holder(@JvmField val dispatcher: Dispatcher)

    interface Dispatcher {
        fun dispatch(event: Any?)
    }
}
