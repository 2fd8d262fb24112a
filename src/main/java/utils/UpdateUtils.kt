package utils

object UpdateUtils {
    @JvmStatic
    var isDeepLinkHandled: Boolean = false
}
