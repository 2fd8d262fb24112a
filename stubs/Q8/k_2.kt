// Stand-in for the R8-renamed CancellableContinuationImpl of kotlinx.coroutines (resumes at once).
package Q8

import w8.d_2

open class k_2(@JvmField val resumeMode: Int, @JvmField val delegate: d_2<Any?>) {
    open fun r() {
    }

    open fun t(handler: h_2) {
    }

    open fun q(): Any? = Unit
}
