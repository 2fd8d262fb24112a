// Stand-in for providers.ValueSource, a renamed Provider interface of Firebase's component runtime (not served here).
package providers

interface ValueSource {
    fun get(): Any
}
