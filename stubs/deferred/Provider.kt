// Stand-in for Firebase's Provider, renamed (not served here).
package deferred

interface Provider {
    fun get(): Any?
}
