/*
 * Fixed version 1.9.0 packed into one integer, which is used for comparison, equality and hashing.
 */
package lib.kotlin

public class KotlinVersion public constructor() : Comparable<KotlinVersion> {
    @JvmField
    val versionCode = run {
        val major = 1
        val minor = 9
        val patch = 0
        val isRangeOk = major in 0..255 && minor in 0..255 && patch in 0..255
        require(isRangeOk) { "Version components are out of range: $major.$minor.$patch" }
        // One byte per part: 1 shl 16 plus 9 shl 8 plus 0 gives 65536 + 2304 = 67840.
        major.shl(16) + minor.shl(8) + patch
    }

    /**
     * The subtraction cannot overflow because each code fits in 24 bits.
     */
    override fun compareTo(other: KotlinVersion): Int = this.versionCode - other.versionCode

    override fun equals(other: Any?): Boolean = this === other || other is KotlinVersion && this.versionCode == other.versionCode

    override fun hashCode(): Int = versionCode

    override fun toString(): String = "1.9.0"

    public companion object {
        /**
         * Current version of Kotlin: 1.9.0
         */
        @JvmField
        val CURRENT: KotlinVersion = KotlinVersion()
    }
}
