/*
 * Outcome holder with success and failure listener lists; notifyFailure calls the failure
 * listeners under a lock on this task, iterating a copy.
 */
package anim

class AnimationTask {
    var result: Outcome? = null

    val successListeners = ArrayList<SuccessListener>()

    val failureListeners = ArrayList<(Exception?) -> Unit>()

    fun notifyFailure(exception: Exception?) {
        synchronized(this) {
            for (listener in ArrayList(failureListeners)) listener(exception)
        }
    }

    class Outcome(val value: Any?, val exception: Exception?)

    fun interface SuccessListener {
        fun onResult(value: Any)
    }
}
