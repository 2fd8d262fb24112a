// Stand-in for r2.a_2, the R8-renamed AbstractFuture of androidx.work (not served here).
package r2

abstract class a_2 {
    class b_2(@JvmField val a: Boolean, @JvmField val b: Throwable?)
}
