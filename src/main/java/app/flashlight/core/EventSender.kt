/*
 * Sends analytics events through UpdateUtils, putting the value in an item_id bundle entry, and
 * logEvent also echoes each event to a debug overlay. The wrappers choose among the stored event
 * names; logNamedEvent and logConstantEvent send only while enabled is true, and the "_first"
 * variants append that suffix to the value. The notification-bar event fires at most once per
 * pending flag and does its logging on the activity's lifecycle scope.
 */
package app.flashlight.core

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.ComponentActivity
import app.ads.AdAppHelper
import app.debug.AppHolder
import app.debug.DebugLog
import androidx.lifecycle.lifecycleScope
import app.logging.Logger
import app.strings.PrefKeyBuilder
import app.update.UpdateUtils

object EventSender {

    /**
     * Gates logNamedEvent and logConstantEvent, and switches logEventFirstIfEnabled to its
     * suffixed form; false by default.
     */
    @JvmField
    var enabled: Boolean = false

    @JvmField
    val eventName: String = PrefKeyBuilder.build("", "")

    init {
        PrefKeyBuilder.build("", "")
        PrefKeyBuilder.build("", "")
    }

    @JvmField
    val mainEventName: String = PrefKeyBuilder.build("", "")

    init {
        PrefKeyBuilder.build("", "")
        PrefKeyBuilder.build("", "")
        PrefKeyBuilder.build("", "")
        PrefKeyBuilder.build("", "")
        PrefKeyBuilder.build("", "")
        PrefKeyBuilder.build("", "")
        PrefKeyBuilder.build("", "")
    }

    @JvmField
    val alternateEventName: String = PrefKeyBuilder.build("", "")

    @JvmStatic
    fun sendMainEvent(context: Context, paramValue: String) {
        // Sends under mainEventName unconditionally; the suffixed copy goes out only when enabled,
        // because logConstantEvent checks it.
        logEvent(context, mainEventName, paramValue)
        logConstantEvent(context, paramValue + "_first")
    }

    @JvmStatic
    fun sendPermanentNotibarShow(activity: ComponentActivity, action: String) {
        if (!UpdateUtils.notibarShowPending) return
        // Cleared before the task is launched, so a second call made before the task runs returns
        // early.
        UpdateUtils.notibarShowPending = false
        val lifecycleScope = activity.lifecycleScope
        lifecycleScope.launchTask {
            // Unknown actions give an empty suffix, e.g. "other" yields "permanent_notibar__show".
            val suffix = when (action) {
                "goto_flash_alert" -> "alert"
                "goto_settings" -> "settings"
                "goto_screen_light" -> "sclight"
                "goto_morse" -> "morse"
                "goto_home" -> "flashlight"
                else -> ""
            }
            val full = "permanent_notibar_${suffix}_show"
            logConstantEvent(activity, full + "_first")
            logEvent(activity, "main", full)
        }
    }

    @JvmStatic
    fun logEvent(context: Context?, eventName: String, paramValue: String) {
        // An empty name or value drops the event silently.
        if (eventName.isEmpty() || paramValue.isEmpty()) return
        try {
            // A null context falls back to the app-wide context.
            val ctx = context ?: AdAppHelper.getAppContext()
            if (TextUtils.isEmpty("item_id")) {
                UpdateUtils.sendEvent(ctx, eventName, null, true)
            } else {
                val bundle = Bundle()
                bundle.putString("item_id", paramValue)
                UpdateUtils.sendEvent(ctx, eventName, bundle, true)
            }
            val s = "Event: $eventName | $paramValue"
            // The overlay is skipped when AppHolder.app is null, after the event has already been
            // sent.
            DebugLog.show(AppHolder.app ?: return, s, 12)
        } catch (th: Throwable) {
            Logger.error(th)
        }
    }

    @JvmStatic
    fun logNamedEvent(context: Context, paramValue: String) {
        if (!enabled) return
        logEvent(context, PrefKeyBuilder.build("", ""), paramValue)
    }

    @JvmStatic
    fun logConstantEvent(context: Context?, paramValue: String) {
        if (!enabled) return
        logEvent(context, eventName, paramValue)
    }

    @JvmStatic
    fun logEventFirstIfEnabled(context: Context?, paramValue: String) {
        if (enabled) {
            // Example: with enabled true, "tap" is sent as "tap_first"; otherwise it is sent as
            // "tap".
            logEventDefault(context, paramValue + "_first")
        } else {
            logEventDefault(context, paramValue)
        }
    }

    @JvmStatic
    fun logEventDefault(context: Context?, paramValue: String) {
        // Unlike logEvent, this always uses alternateEventName and shows nothing in the debug
        // overlay.
        if (paramValue.isEmpty()) return
        try {
            val ctx = context ?: AdAppHelper.getAppContext()
            val name = alternateEventName
            if (TextUtils.isEmpty("item_id")) {
                UpdateUtils.sendEvent(ctx, name, null, true)
            } else {
                val bundle = Bundle()
                bundle.putString("item_id", paramValue)
                UpdateUtils.sendEvent(ctx, name, bundle, true)
            }
        } catch (th: Throwable) {
            Logger.error(th)
        }
    }

}
