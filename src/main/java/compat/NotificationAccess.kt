/*
 * Asks NotificationManagerCompat, on each call, whether the user allows this app's notifications.
 */
package compat

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationAccess(private val context: Context) {
    fun areEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
