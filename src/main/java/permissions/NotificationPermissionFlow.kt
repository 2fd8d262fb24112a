/*
 * Shared state for a notification permission request: the request time, stored through
 * PermissionSettings, plus a denied flag and result and completion callbacks that callers set and
 * read.
 */
package permissions

import app.flashing.PermissionSettings

object NotificationPermissionFlow {
    // The request is timed where it is made (NotificationPermissionResult).
    @JvmStatic
    var requestTime: Long
        get() = PermissionSettings.lastRequestTime
        set(value) {
            PermissionSettings.lastRequestTime = value
        }

    @JvmStatic
    var deniedOnce: Boolean = false

    @JvmStatic
    var onResult: ((Boolean) -> Unit)? = null

    @JvmStatic
    var onComplete: (() -> Unit)? = null
}
