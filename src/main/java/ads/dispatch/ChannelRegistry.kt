/*
 * Stores channels by id; a repeated id replaces the earlier channel.
 */
package ads.dispatch

import android.app.NotificationChannel

object ChannelRegistry {
    private val channels = LinkedHashMap<String, NotificationChannel>()

    @JvmStatic
    fun register(channel: NotificationChannel) {
        channels[channel.id] = channel
    }
}
