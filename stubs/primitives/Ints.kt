// Stand-in for primitives.Ints, the renamed Ints of Guava (not served here).
package primitives

object Ints {
    class IntArrayAsList(private val array: IntArray, private val start: Int, private val end: Int) : AbstractList<Int>() {
        override val size: Int
            get() = end - start

        override fun get(index: Int): Int = array[start + index]
    }
}
