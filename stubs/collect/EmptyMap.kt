// Stand-in for collect.EmptyMap, Guava's empty ImmutableMap under a renamed package (not served here).
package collect

object EmptyMap {
    @JvmField
    val INSTANCE: ImmutableMap<Nothing, Nothing> = ImmutableMap(emptyMap())
}
