/*
 * Serializable two-value holder with component-wise equality and 31-based hashing.
 */
package lib.kotlin

import java.io.Serializable

class Pair<A, B>(
    val first: A,
    val second: B
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pair<*, *>) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        // A null component counts as 0, so ("a", null) hashes to 31 * 97 + 0 = 3007.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "($first, $second)"
}
