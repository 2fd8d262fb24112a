// Stand-in for tracking.TrackerRunner, a renamed event dispatcher of the bundled ExoPlayer copy (not served here).
package tracking

class TrackerRunner(@JvmField val listener: Listener) {
    class Listener(@JvmField val owner: Owner)

    open class Owner(@JvmField val events: Events)

    interface Events {
        fun track(name: String)
    }
}
