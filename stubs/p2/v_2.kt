// Stand-in for p2.v_2, the R8-renamed WorkSpec of androidx.work (not served here).
package p2

class v_2(@JvmField val a: String, @JvmField val t: Int)
