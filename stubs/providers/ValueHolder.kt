// Stand-in for providers.ValueHolder, the renamed Provider of Firebase components (not served here).
package providers

fun interface ValueHolder {
    fun get(): Any?
}
