// Stand-in for Firebase DataTransport's PriorityMapping, renamed (not served here).
package mapping

import transport.EventPriority

object PriorityMapper {
    @JvmStatic
    fun fromCode(code: Int): EventPriority =
        EventPriority.values().getOrNull(code) ?: throw IllegalArgumentException("Unknown Priority for value $code")
}
