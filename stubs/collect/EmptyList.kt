// Stand-in for Guava's empty ImmutableList under a renamed package (not served here).
package collect

object EmptyList {
    @JvmField
    val INSTANCE: ImmutableList<Nothing> = ImmutableList(emptyList())
}
