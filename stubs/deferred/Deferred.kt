// Stand-in for Firebase's Deferred, renamed (not served here).
package deferred

interface Deferred {
    fun addListener(handler: deferred.DeferredHandler)

    interface DeferredHandler : deferred.DeferredHandler
}
