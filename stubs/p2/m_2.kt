// Stand-in for the R8-renamed WorkGenerationalId of androidx.work (not served here).
package p2

data class m_2(@JvmField val a: String, @JvmField val b: Int)
