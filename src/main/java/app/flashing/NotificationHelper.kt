/*
 * Builds the foreground service's persistent shortcut notification and posts an app-upgrade
 * notification. Both paths return early without notification permission, then ensure their channel
 * exists through createNotificationChannel before building with NotificationBuilder on that
 * channel id. createPersistentNotification hands the built Notification back to the caller, or
 * null; showUpgradeNotification posts its own under id 100. Channels are created only on API 26
 * and above, and only when no channel with that id exists yet.
 */
package app.flashing

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews
import ads.dispatch.ChannelFactory
import ads.dispatch.ChannelRegistry
import app.flashlight.core.EventSender
import app.logging.Logger
import app.windowmode.NotificationBuilder
import app.windowmode.NotificationPermission
import app.windowmode.TextStyle
import channelconfig.ChannelConfigurer
import channelprep.ChannelPreparer
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.RoutingActivity
import flashlight.flashlightapp.ledlight.torch.activity.UpgradeRoutingActivity
import flashlight.flashlightapp.ledlight.torch.flashalert.ForegroundService

object NotificationHelper {

    /**
     * Returns null when permission is missing or when any Exception is thrown while building, so
     * callers must handle a null notification.
     */
    fun createPersistentNotification(service: ForegroundService): Notification? {
        // 判断是否有通知权限，没有直接 return
        val hasPermission = NotificationPermission(service).isGranted
        Logger.forest.logVerbose("hasPermission = $hasPermission")
        if (!hasPermission) {
            Logger.forest.logVerbose("don't have notification permission")
            return null
        }
        // The analytics events sit inside this try, so a failure while logging them also yields
        // null instead of propagating.
        try {
            EventSender.logConstantEvent(service, "permanent_notibar_show_first")
            EventSender.logEvent(service, "main", "permanent_notibar_show")
            
            // 创建通知栏
            val contentView = RemoteViews(service.packageName, R.layout.view_persistent_notification)
            val bigContentView = RemoteViews(service.packageName, R.layout.view_persistent_notification_big)
            // Below API 26 both layouts get a white background; a failure here is only logged so
            // that building continues.
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        contentView.setInt(R.id.notificationBg, "setBackgroundColor", Color.WHITE)
                        bigContentView.setInt(R.id.notificationBg, "setBackgroundColor", Color.WHITE)
                }
            } catch (e: Throwable) {
                Logger.forest.logError(e)
            }
            // Each of the four tabs pairs its own request code, 201 to 204, with a route string
            // passed to RoutingActivity's intent factory.
            contentView.setTextViewText(R.id.btnTxt1, service.getString(R.string.alert))
            contentView.setTextViewText(R.id.btnTxt2, service.getString(R.string.morse))
            contentView.setTextViewText(R.id.btnTxt3, service.getString(R.string.screenLight))
            contentView.setTextViewText(R.id.btnTxt4, service.getString(R.string.maximize))
            contentView.setOnClickPendingIntent(
                R.id.tab1,
                RoutingActivity.PersistentIntentFactory.createPersistentPendingIntent(
                    service,
                    201,
                    "goto_home"
                )
            )
            contentView.setOnClickPendingIntent(
                R.id.tab2,
                RoutingActivity.PersistentIntentFactory.createPersistentPendingIntent(
                    service,
                    202,
                    "goto_flash_alert"
                )
            )
            contentView.setOnClickPendingIntent(
                R.id.tab3,
                RoutingActivity.PersistentIntentFactory.createPersistentPendingIntent(
                    service,
                    203,
                    "goto_morse"
                )
            )
            contentView.setOnClickPendingIntent(
                R.id.tab4,
                RoutingActivity.PersistentIntentFactory.createPersistentPendingIntent(
                    service,
                    204,
                    "goto_screen_light"
                )
            )

            // The expanded view repeats the compact view's labels and tab routes exactly, and it
            // also serves as the heads-up view, so edits to one block must be mirrored in the
            // other.
            bigContentView.setTextViewText(R.id.btnTxt1, service.getString(R.string.alert))
            bigContentView.setTextViewText(R.id.btnTxt2, service.getString(R.string.morse))
            bigContentView.setTextViewText(R.id.btnTxt3, service.getString(R.string.screenLight))
            bigContentView.setTextViewText(R.id.btnTxt4, service.getString(R.string.maximize))
            bigContentView.setOnClickPendingIntent(
                R.id.tab1,
                RoutingActivity.PersistentIntentFactory.createPersistentPendingIntent(
                    service,
                    201,
                    "goto_home"
                )
            )
            bigContentView.setOnClickPendingIntent(
                R.id.tab2,
                RoutingActivity.PersistentIntentFactory.createPersistentPendingIntent(
                    service,
                    202,
                    "goto_flash_alert"
                )
            )
            bigContentView.setOnClickPendingIntent(
                R.id.tab3,
                RoutingActivity.PersistentIntentFactory.createPersistentPendingIntent(
                    service,
                    203,
                    "goto_morse"
                )
            )
            bigContentView.setOnClickPendingIntent(
                R.id.tab4,
                RoutingActivity.PersistentIntentFactory.createPersistentPendingIntent(
                    service,
                    204,
                    "goto_screen_light"
                )
            )

            // For a package named p.q this gives the id p.q._notification_channel_Persistent.
            val notiChannelId =
                service.packageName + "._notification_channel_Persistent"
            // The channel has to exist before the notification is built on it; passing false,
            // false keeps vibration on and selects default importance, and the channel is named
            // Flashlight_Persistent.
            createNotificationChannel(service, notiChannelId, false, false, "Persistent")
            val builder = NotificationBuilder(service, notiChannelId)
            builder.run {
                notification.icon = R.drawable.icon_noti_flashlight
                val style = TextStyle()
                setStyle(style)
                priority = Notification.PRIORITY_DEFAULT
                category = "alarm"
                notification.`when` = System.currentTimeMillis()
                // The compact layout is the collapsed view, while the big layout is reused for
                // both the expanded and the heads-up presentation.
                this.contentView = contentView
                this.bigContentView = bigContentView
                this.headsUpContentView = bigContentView
                visibility = Notification.VISIBILITY_PUBLIC
                // FLAG_ONGOING_EVENT keeps the notification from being swiped away, as suits a
                // service's persistent notification.
                addFlags(Notification.FLAG_ONGOING_EVENT)
                alertMode = 1
            }
            return builder.build()
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Exceptions are printed and swallowed, so callers proceed to build even if channel creation
     * failed.
     */
    fun createNotificationChannel(
        context: Context,
        channelId: String,
        noVibration: Boolean,
        heightImportance: Boolean,
        label: String
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        try {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            // A channel that already exists is left untouched, so changing noVibration or
            // heightImportance for an id already created has no effect here.
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                // heightImportance true selects IMPORTANCE_HIGH; false selects IMPORTANCE_DEFAULT.
                val importance = if (heightImportance) {
                    NotificationManager.IMPORTANCE_HIGH
                } else {
                    NotificationManager.IMPORTANCE_DEFAULT
                }
                // Preparation, creation, configuration and registration run in this order before
                // the manager receives the channel; the label "Persistent" yields the name
                // Flashlight_Persistent.
                ChannelPreparer.prepare()
                val channel = ChannelFactory.create(importance, channelId, "Flashlight_$label")
                // Vibration is the inverse of noVibration, so the upgrade channel, which passes
                // true, has vibration disabled.
                channel.enableVibration(!noVibration)
                ChannelConfigurer.configure(channel)
                ChannelRegistry.register(channel)
                manager.createNotificationChannel(channel)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the persistent path, nothing here catches exceptions, and the notification is posted
     * directly rather than returned.
     */
    fun showUpgradeNotification(context: Context) {
        // 判斷是否有通知權限，沒有直接 return
        val hasPermission = NotificationPermission(context).isGranted
        Logger.forest.logVerbose("hasPermission = $hasPermission")
        if (!hasPermission) {
            Logger.forest.logVerbose("don't have notification permission")
            return
        }
        // The label is followed by a space and a pointing-hand emoji written as a surrogate pair;
        // the text is later passed through fromHtml.
        val upgradeText =
            context.getString(R.string.upgradeLabel).toString() + " \uD83D\uDC49" //👉
        // An explicit intent limited to this package, with a fixed action, lets
        // UpgradeRoutingActivity tell this entry apart.
        val intent = Intent(context, UpgradeRoutingActivity::class.java).apply {
            action = "action_app_upgrade"
            setPackage(context.packageName)
        }
        // FLAG_UPDATE_CURRENT refreshes an existing pending intent with request code 100 instead
        // of creating another, and FLAG_IMMUTABLE stops other apps from altering it.
        val pendingIntent = PendingIntent.getActivity(
            context, 100,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The id ends in _notification_channel_AppUpgrade_mute_vibration_high and is created below
        // with vibration off and high importance.
        val notiChannelId = context.packageName + "._notification_channel_" +
            "AppUpgrade_mute_vibration_high"
        createNotificationChannel(
            context,
            notiChannelId,
            true,
            true,
            "AppUpgrade_mute_vibration_high"
        )
        val icon = R.drawable.icon_noti_flashlight
        val `when` = System.currentTimeMillis()
        val builder = NotificationBuilder(context, notiChannelId).apply {
            notification.icon = icon
            val styledText = NotificationBuilder.fromHtml(upgradeText)
            contentText = styledText
            val style = TextStyle()
            setStyle(style)
            priority = Notification.PRIORITY_HIGH
            category = "alarm"
            notification.`when` = `when`
            // FLAG_AUTO_CANCEL dismisses the notification once the user taps it.
            addFlags(Notification.FLAG_AUTO_CANCEL)
            pendingIntent?.let { contentIntent = it }
        }
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reusing id 100 replaces an earlier upgrade notification instead of stacking a second
        // one.
        manager.notify(100, builder.build())
    }
}
