// Stand-in for collect.ImmutableMap, Guava's ImmutableMap under a renamed package (not served here).
package collect

open class ImmutableMap<out K, out V>(private val map: Map<out K, V>) {
    val size: Int
        get() = map.size

    val entries: Set<Map.Entry<K, V>>
        get() = map.entries

    operator fun get(key: @UnsafeVariance K): V? = map[key]

    companion object {
        @JvmStatic
        fun <K, V> copyOf(map: Map<out K, V>): ImmutableMap<K, V> = ImmutableMap(LinkedHashMap(map))

        @JvmStatic
        fun <K, V> copyOf(map: ImmutableMap<K, V>): ImmutableMap<K, V> = map
    }
}
