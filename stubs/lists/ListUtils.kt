// Stand-in for lists.ListUtils, a renamed list helper of Guava (not served here).
package lists

object ListUtils {
    @JvmStatic
    fun listOf(vararg items: Any?): ArrayList<Any?> = arrayListOf(*items)
}
