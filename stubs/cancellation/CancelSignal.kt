// Stand-in for cancellation.CancelSignal, the renamed CancellationSignal of AndroidX core (its cancel listener).
package cancellation

class CancelSignal {
    interface CancelListener {
        fun cancel()
    }
}
