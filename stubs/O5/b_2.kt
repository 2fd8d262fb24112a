// Stand-in for O5.b_2, the R8-renamed Provider of Firebase components (not served here).
package O5

interface b_2 {
    fun get(): Any?
}
