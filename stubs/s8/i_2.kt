// Stand-in for the R8-renamed CollectionsKt facade of kotlin.collections (hands on to Kotlin's first).
package s8

object i_2 {
    @JvmStatic
    fun <T> l(values: Iterable<T>): T = values.first()
}
