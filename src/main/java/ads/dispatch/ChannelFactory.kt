/*
 * Builds a NotificationChannel, reordering arguments into the constructor's id, name, importance
 * order.
 */
package ads.dispatch

import android.app.NotificationChannel

object ChannelFactory {
    @JvmStatic
    fun create(importance: Int, channelId: String, name: String): NotificationChannel =
        NotificationChannel(channelId, name, importance)
}
