// Stand-in for a renamed instance factory of the WorkManager/Room internals (not served here).
package factory

interface InstanceFactory {
    fun create(): Any?
}
