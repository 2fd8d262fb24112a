// Stand-in for runnable.dispatch.CountSource, a renamed count provider of the bundled ad SDK internals (not served here).
package runnable.dispatch

fun interface CountSource {
    fun count(): Int
}
