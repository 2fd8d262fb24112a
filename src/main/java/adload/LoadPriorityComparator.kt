/*
 * Orders AdData by ascending priority; lower values sort first.
 */
package adload

import ads2.AdData

fun createLoadPriorityComparator() = Comparator<AdData> { a, b ->
    compareValues(a.priority, b.priority)
}
