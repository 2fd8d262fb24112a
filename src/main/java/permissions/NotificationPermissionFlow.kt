package permissions

object NotificationPermissionFlow {
    @JvmStatic
    var requestTime: Long = 0L

    @JvmStatic
    var deniedOnce: Boolean = false

    @JvmStatic
    var onResult: ((Boolean) -> Unit)? = null

    @JvmStatic
    var onComplete: (() -> Unit)? = null
}
