// Stand-in for r5.r_2, the R8-renamed ComponentContainer of Firebase components (not served here).
package r5

interface r_2 {
    fun a(type: Class<*>): Any?
}
