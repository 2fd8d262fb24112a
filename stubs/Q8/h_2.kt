// Stand-in for the R8-renamed DisposeOnCancel handler of kotlinx.coroutines.
package Q8

open class h_2(@JvmField val handle: Any?, @JvmField val kind: Int)
