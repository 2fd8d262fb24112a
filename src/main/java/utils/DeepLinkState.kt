/*
 * Holds one process-wide flag, false at start, that callers set and read directly.
 */
package utils

object DeepLinkState {
    @JvmStatic
    var isDeepLinkHandled: Boolean = false
}
