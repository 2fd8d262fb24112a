/*
 * Collects notification settings in mutable properties and turns them into a Notification through
 * NotificationCompat.Builder when build is called. The small icon and timestamp come from the
 * public notification object's icon and when fields, so callers set those on that object rather
 * than on this class. Flag bits added with addFlags decide ongoing and auto-cancel, and each
 * optional value is applied only when non-null.
 */
package app.windowmode

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.text.Spanned
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat

class NotificationBuilder(private val context: Context, private val channelId: String) {
    val notification = Notification()

    var contentView: RemoteViews? = null

    var bigContentView: RemoteViews? = null

    var headsUpContentView: RemoteViews? = null

    var priority: Int = NotificationCompat.PRIORITY_DEFAULT

    var category: String? = null

    var visibility: Int = NotificationCompat.VISIBILITY_PRIVATE

    var contentText: CharSequence? = null

    var contentIntent: PendingIntent? = null

    /**
     * Only the value 1 turns on alert-once; 0 or any other number leaves it off.
     */
    var alertMode: Int = 0

    private var flags = 0

    private var style: NotificationCompat.Style? = null

    fun setStyle(style: NotificationCompat.Style) {
        this.style = style
    }

    /**
     * Bits accumulate with OR and nothing here clears them. For example, adding FLAG_ONGOING_EVENT
     * and then FLAG_AUTO_CANCEL makes build set both ongoing and auto-cancel.
     */
    fun addFlags(flag: Int) {
        flags = flags or flag
    }

    /**
     * Each call makes a fresh NotificationCompat.Builder from the current property values, so
     * later changes affect only later builds.
     */
    fun build(): Notification {
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setWhen(notification.`when`)
            .setPriority(priority)
            .setCategory(category)
            .setVisibility(visibility)
            .setOngoing(flags and Notification.FLAG_ONGOING_EVENT != 0)
            .setAutoCancel(flags and Notification.FLAG_AUTO_CANCEL != 0)
            .setOnlyAlertOnce(alertMode == 1)
        contentText?.let { builder.setContentText(it) }
        contentIntent?.let { builder.setContentIntent(it) }
        contentView?.let { builder.setCustomContentView(it) }
        bigContentView?.let { builder.setCustomBigContentView(it) }
        headsUpContentView?.let { builder.setCustomHeadsUpContentView(it) }
        style?.let { builder.setStyle(it) }
        return builder.build()
    }

    companion object {
        @JvmStatic
        fun fromHtml(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
