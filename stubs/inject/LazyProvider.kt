// Stand-in for inject.LazyProvider, the renamed Lazy provider of Firebase components (not served here).
package inject

class LazyProvider(private val provider: ObjectProvider) : ObjectProvider {
    private val value by lazy { provider.get() }

    override fun get(): Any? = value
}
