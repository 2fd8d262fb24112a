// Stand-in for r8.g_2, the R8-renamed kotlin.Result and its Failure (Kotlin keeps Result.Failure internal).
package r8

import java.io.Serializable

class g_2 {
    class a_2(@JvmField val b: Throwable) : Serializable {
        override fun equals(other: Any?): Boolean = other is a_2 && b == other.b

        override fun hashCode(): Int = b.hashCode()

        override fun toString(): String = "Failure($b)"
    }
}
