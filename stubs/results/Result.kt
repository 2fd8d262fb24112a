// Stand-in for results.Result, a renamed result and receiver pair of the ExoPlayer copy (not served here).
package results

open class Result {
    interface Listener {
        fun dispatchResult(receiver: Receiver, result: Result)
    }

    interface Receiver {
        fun onResult(result: Result)
    }
}
