// Stand-in for lock.LockObject, a renamed lock holder of the WorkManager/Room internals (not served here).
package lock

open class LockObject(@JvmField val value: Any? = null) {
    open fun get(): Any? = value
}
