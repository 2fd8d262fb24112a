// Stand-in for callback.CountCallback, a renamed count listener of the bundled ad SDK internals (not served here).
package callback

fun interface CountCallback {
    fun onCount(count: Int)
}
