// Stand-in for Firebase's ComponentFactory, renamed (not served here).
package components

interface SignalBuilder {
    fun buildSignal(container: Container): Any?
}
