// Stand-in for ordering.CompareChain, the renamed ComparisonChain of Guava (not served here).
package ordering

/**
 * Stops at the first nonzero result as Guava does, but offers only the comparator form.
 */
object CompareChain {
    @JvmField
    val START: Step = Active

    abstract class Step {
        abstract fun compare(left: Any?, right: Any?, comparator: Comparator<Any?>): Step

        abstract fun result(): Int
    }

    private object Active : Step() {
        override fun compare(left: Any?, right: Any?, comparator: Comparator<Any?>): Step {
            val result = comparator.compare(left, right)
            return if (result == 0) this else Done(result)
        }

        override fun result(): Int = 0
    }

    private class Done(private val value: Int) : Step() {
        override fun compare(left: Any?, right: Any?, comparator: Comparator<Any?>): Step = this

        override fun result(): Int = value
    }
}
