/*
 * Compares two values selector by selector, returning the first nonzero AdUtils.compareNullable
 * result, or 0 when every selector ties or none are given.
 */
package app.compare

import app.ads.AdUtils

internal class SelectorComparator<T>(
    private val selectors: Array<out (T?) -> Comparable<*>?>
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        for (selector in selectors) {
            val v1 = AdUtils.compareNullable(selector(a) as Comparable<Any>?, selector(b) as Comparable<Any>?)
            if (v1 != 0) {
                return v1
            }
        }
        return 0
    }
}
