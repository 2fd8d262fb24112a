/*
 * Mutates a notification channel so it shows no launcher badge and shows full content on the lock
 * screen.
 */
package channelconfig

import android.app.Notification
import android.app.NotificationChannel

object ChannelConfigurer {
    @JvmStatic
    fun configure(channel: NotificationChannel) {
        channel.setShowBadge(false)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }
}
