// Stand-in for r0.d_2, the R8-renamed Preferences of androidx.datastore (not served here).
package r0

abstract class d_2 {
    class a_2<T>(@JvmField val a: String) {
        override fun equals(other: Any?): Boolean = other is a_2<*> && other.a == a

        override fun hashCode(): Int = a.hashCode()

        override fun toString(): String = a
    }
}
