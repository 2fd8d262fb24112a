/*
 * Sorts adapters by ascending priority, the order seqLoad tries them.
 */
package adload

import ads2.AdAdapterData

internal val SourceComparator = Comparator { a: AdAdapterData, b: AdAdapterData ->
    // Compare by priority
    compareValues(a.priority, b.priority)
}
