// Stand-in for Q3.c_2, an R8-renamed value holder of an unidentified bundled library (not served here).
package Q3

open class c_2(@JvmField var a: Any? = null) {
    open fun c(): Any? = a
}
