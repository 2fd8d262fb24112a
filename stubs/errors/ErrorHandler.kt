// Stand-in for errors.ErrorHandler, a renamed event dispatcher of the bundled ExoPlayer copy (not served here).
package errors

import ads.dispatch.DispatchItem

class ErrorHandler(@JvmField val listener: Listener) {
    class Listener(@JvmField val owner: Owner)

    open class Owner(@JvmField val events: Events)

    interface Events {
        fun enqueue(item: DispatchItem)
    }
}
