/*
 * Serializable holder of three nullable Ints with component-wise equality; the type parameters do
 * not constrain the components.
 */
package lib.kotlin

import java.io.Serializable

class Triple<out A, out B, out C>(
    val first: Int?,
    val second: Int?,
    val third: Int?
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Triple<*, *, *>) return false

        // A null component equals only null, and hashes to 0 in hashCode.
        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false

        return true
    }

    /**
     * For example, (1, 2, 3) hashes to 31 * (31 * 1 + 2) + 3 = 1026.
     */
    override fun hashCode(): Int =
        31 * (31 * first.hashCode() + second.hashCode()) +
        third.hashCode()

    override fun toString(): String = "($first, $second, $third)"
}
