// Stand-in for W4.d_2, the R8-renamed Hashing helper of Guava (not served here).
package W4

object d_2 {
    @JvmStatic
    fun l(value: Any?): Int = 461845907 * Integer.rotateLeft((value?.hashCode() ?: 0) * -862048943, 15)
}
