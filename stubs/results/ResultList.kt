// Stand-in for results.ResultList, the renamed CollectionsKt.listOf of the Kotlin stdlib (one-element reply list).
package results

object ResultList {
    @JvmStatic
    fun of(value: Any?): List<Any?> = listOf(value)
}
