/*
 * Returns a list's first element, or null for a null or empty list.
 */
package app.collections

object CollectionUtils {
    @JvmStatic
    fun firstOrNull(list: List<*>?): Any? = if (list.isNullOrEmpty()) null else list[0]
}
