// Stand-in for Q1.a_2, the R8-renamed TableInfo of androidx.room (not served here).
package Q1

class a_2 {
    class c_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: String, @JvmField val d: String) : Comparable<c_2> {
        override fun compareTo(other: c_2): Int {
            val byId = a - other.a
            return if (byId == 0) b - other.b else byId
        }
    }

    class d_2(@JvmField val a: String, @JvmField val b: Boolean, @JvmField val c: List<String>, @JvmField val d: List<String>)
}
