// Stand-in for Firebase's empty OptionalProvider, renamed (nothing ever becomes available).
package deferred

class EmptyDeferred : Deferred {
    override fun addListener(handler: deferred.DeferredHandler) {
    }
}
