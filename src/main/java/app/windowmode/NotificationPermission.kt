/*
 * Reports whether the app may show notifications, asking NotificationManagerCompat afresh on every
 * read instead of caching the answer.
 */
package app.windowmode

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationPermission(private val context: Context) {
    val isGranted: Boolean
        get() = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
