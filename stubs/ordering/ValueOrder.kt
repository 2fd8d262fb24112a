// Stand-in for ordering.ValueOrder, the renamed Ordering of Guava (not served here).
package ordering

abstract class ValueOrder : Comparator<Any?> {
    open fun inverse(): ValueOrder {
        val forward = this
        return object : ValueOrder() {
            override fun compare(a: Any?, b: Any?): Int = forward.compare(b, a)

            override fun inverse(): ValueOrder = forward
        }
    }

    companion object {
        /**
         * Each call builds a new ordering, unlike Guava, whose natural() returns one shared
         * instance.
         */
        @JvmStatic
        fun natural(): ValueOrder = object : ValueOrder() {
            @Suppress("UNCHECKED_CAST")
            override fun compare(a: Any?, b: Any?): Int = (a as Comparable<Any?>).compareTo(b)
        }
    }
}
