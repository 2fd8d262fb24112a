// Stand-in for the R8-renamed ResumeOnCompletion node of kotlinx.coroutines.
package Q8

open class B0_2(@JvmField val continuation: k_2)
