// Stand-in for collect.ImmutableList, Guava's ImmutableList under a renamed package (not served here).
package collect

open class ImmutableList<out E>(private val items: List<E>) : List<E> by items {
    companion object {
        @JvmStatic
        fun <E> copyOf(items: Collection<E>): ImmutableList<E> = if (items is ImmutableList<E>) items else ImmutableList(ArrayList(items))
    }
}
