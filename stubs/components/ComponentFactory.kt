// Stand-in for Firebase's ComponentFactory, renamed (each merged implementer overrides one of its shapes).
package components

interface ComponentFactory {
    fun getSource(container: ComponentContainer): Any = this

    fun create(container: ComponentContainer?): Any = this

    fun createSessionComponent(request: SessionRequest): Any? = null
}
