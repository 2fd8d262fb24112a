// Stand-in for factory.InstanceFactory, a renamed instance factory of the WorkManager/Room internals (not served here).
package factory

interface InstanceFactory {
    fun create(): Any?
}
