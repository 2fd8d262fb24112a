// Stand-in for collect.EmptyList, Guava's empty ImmutableList under a renamed package (not served here).
package collect

object EmptyList {
    @JvmField
    val INSTANCE: ImmutableList<Nothing> = ImmutableList(emptyList())
}
