// Stand-in for clear.ClearFailureListener, a renamed failure callback of the WorkManager/Room internals (not served here).
package clear

interface ClearFailureListener {
    fun onClearFailure(message: String?)
}
