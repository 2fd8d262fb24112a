// Stand-in for Firebase's Deferred.DeferredHandler, renamed (not served here).
package deferred

interface DeferredHandler {
    fun onNativeComponentAvailable(provider: Provider)
}
