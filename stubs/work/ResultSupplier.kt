// Stand-in for a renamed value supplier of androidx.work internals.
package work

interface ResultSupplier {
    fun compute(): Any?
}
