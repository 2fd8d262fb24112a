// Stand-in for playcore.LazyInstance, a renamed lazy component of Play Core app-update internals (the real Play app-update library does the updates).
package playcore

interface LazyInstance {
    fun createUpdateListenerRegistry(): Any
}
