// Stand-in for inject.ObjectProvider, the renamed Provider of Firebase components (not served here).
package inject

interface ObjectProvider {
    fun get(): Any?
}
