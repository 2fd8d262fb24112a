package adload

import adconfig.AdSourceItem

/**
 * Same ascending priority order as SourceComparator, applied to AdSourceItem.
 */
fun createLoadPriorityComparator() = Comparator<AdSourceItem> { a, b ->
    compareValues(a.priority, b.priority)
}
