// Stand-in for Firebase's ComponentFactory, renamed (not served here).
package components

interface InstanceFactory {
    fun create(container: ComponentLookup): Any
}
