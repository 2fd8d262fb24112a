// Stand-in for B3.a_2, an R8-renamed copy of Guava's Objects helper (hands on to java.util.Objects).
package B3

object a_2 {
    @JvmStatic
    fun g(a: Any?, b: Any?): Boolean = java.util.Objects.equals(a, b)
}
