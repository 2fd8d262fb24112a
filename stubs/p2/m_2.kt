// Stand-in for p2.m_2, the R8-renamed WorkGenerationalId of androidx.work (not served here).
package p2

data class m_2(@JvmField val a: String, @JvmField val b: Int)
