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

        // All three components on this side must be non-null; !! throws NullPointerException
        // otherwise, here and in hashCode.
        if (!first!!.equals(other.first)) return false
        if (!second!!.equals(other.second)) return false
        if (!third!!.equals(other.third)) return false

        return true
    }

    override fun hashCode(): Int =
        31 * (31 * first!!.hashCode() + second!!.hashCode()) +
        third!!.hashCode()

    override fun toString(): String = "($first, $second, $third)"
}
