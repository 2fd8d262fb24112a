// Stand-in for Firebase's ComponentRegistrar factory shape, renamed (not served here).
package components

interface ComponentRegistrar {
    fun create(container: ComponentContainer): Any?
}
