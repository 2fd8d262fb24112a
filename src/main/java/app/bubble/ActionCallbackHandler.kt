/*
 * Routes many unrelated callback interfaces through one class: each instance holds a target object
 * and an integer kind, and each overridden method casts the target to the type its callback needs
 * and acts on it. The kind is fixed at construction, and only apply and invoke branch on it. Every
 * other method assumes the target was built for it, so a mismatched target throws
 * ClassCastException when the callback is called. Roles include encoding session events,
 * committing input-method content into an edit text, sharing the app from settings, answering a
 * path request over a message channel, forwarding player events to listeners and showing an
 * interstitial ad.
 */
package app.bubble

import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.appcompat.widget.AppCompatEditText

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl
import com.my.target.nativeads.views.PromoCardRecyclerView
import com.my.target.r0_2
import com.my.target.x5_2
import com.my.target.z0_2

import ads.InterstitialAdLoader
import analytics.AnalyticsListener
import app.ads2.ResumedCallback
import billing.PurchaseStore as PurchaseRepository
import channel.MessageChannel
import channel.Responder
import compat.Mapper
import app.debug.DebugSettings
import events.ListenerSet
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import flashlight.flashlightapp.ledlight.torch.activity.SettingsActivity
import inputmethod.InputContentInfo
import listener.ItemClickListener
import pathprovider.Messages
import pathprovider.PathProviderPlugin
import player.PlaybackException
import player.Player
import player.VideoSize
import sessionlogging.EventLogger
import sessions.SessionEvent
import sessions.SessionEvents
import transport.Transformer
import upgrade.PrefKeyBuilder
import viewcompat.ContentInfo
import viewcompat.ViewContentHelper

import java.util.ArrayList

import org.json.JSONArray
import flashlight.flashlightapp.ledlight.torch.R

class ActionCallbackHandler : androidx.activity.result.b_2, Mapper, ListenerSet.Event, Transformer, ItemClickListener, r0_2.a_2, z0_2.a_2, MessageChannel.MessageHandler, MessageChannel.Reply {
    /**
     * Selects the branch in apply and invoke; values 3 and 4 come from the event constructors,
     * other values from the general constructor.
     */
    private val kind: Int
    /**
     * The receiver each callback casts; its runtime type must match the callback that will be
     * called on this instance.
     */
    private val target: Any

    /**
     * Player-error form: keeps only the error as kind 3, so invoke can pass it to onPlayerError;
     * eventTime is not stored.
     */
    constructor(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        kind = 3
        target = error
    }

    /**
     * Stores value with kind 4; eventTime and timestamp are not stored.
     */
    constructor(eventTime: AnalyticsListener.EventTime, value: Any, timestamp: Long) {
        kind = 4
        target = value
    }

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Forwards to a static call on PromoCardRecyclerView, with the target as its argument.
     */
    override fun a() {
        PromoCardRecyclerView.a(target as PromoCardRecyclerView)
    }

    /**
     * Mapping step chosen by kind: 6 turns a session event into bytes, while 7 and any other value
     * forward value and target to static helpers.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            6 -> {
                val sessionEvent = value as SessionEvent
                target as EventLogger
                // Encodes with the shared session-event encoder; the same text is logged and
                // returned as UTF-8 bytes, so the log matches what the caller receives.
                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent)
                Log.d("EventGDTLogger", "Session Event: $encoded")
                return encoded.toByteArray(Charsets.UTF_8)
            }
            7 -> return com.applovin.impl.sdk.ad.b_2.M(target as com.applovin.impl.sdk.ad.h_2, value as tl)
            else -> return com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl.a(target as AppLovinNativeAdImpl, value as JSONArray)
        }
    }

    /**
     * Inserts content offered by an input method into the target AppCompatEditText through
     * performReceiveContent, returning false early if requesting read permission throws.
     */
    fun commitContent(inputContentInfo: InputContentInfo, flags: Int, bundle: Bundle?): Boolean {
        var bundle = bundle
        val sdkInt = Build.VERSION.SDK_INT
        // flag 1: the IME grants read permission on the content URI
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags and 1) != 0) {
            try {
                inputContentInfo.impl.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can\'t insert content from IME; requestPermission() failed", e)
                return false
            }
            // The platform object is attached under the androidx extra key only in this branch, so
            // it is present only when permission was requested.
            val parcelable = inputContentInfo.impl.getInputContentInfo() as Parcelable
            // A null bundle gets a fresh one and a non-null one is copied, so the caller's Bundle
            // never gains the extra key.
            if (bundle == null) {
                bundle = Bundle()
            } else {
                bundle = Bundle(bundle)
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val impl = inputContentInfo.impl
        // The content URI becomes the single clip item, and the clip's description comes from the
        // input content.
        val clipData = ClipData(impl.description, ClipData.Item(impl.getContentUri()))
        // API 31 and later use the platform-backed builder and older versions the legacy one; both
        // get the same clip and source value 2.
        val builder: ContentInfo.Builder = if (sdkInt >= Build.VERSION_CODES.S)
            ContentInfo.Api31Builder(clipData, 2)
        else
            ContentInfo.LegacyBuilder().apply {
                this.clip = clipData
                source = 2
            }
        builder.setLinkUri(impl.getLinkUri())
        builder.setExtras(bundle)
        // True only when performReceiveContent returns null; any non-null remainder makes this
        // return false.
        return ViewContentHelper.performReceiveContent(target as AppCompatEditText, builder.build()) == null
    }

    override fun c() {
        (target as x5_2.e_2).a()
    }

    override fun reply(result: Any?) {
        target as ResumedCallback
    }

    /**
     * Builds a share intent from the app-name and share strings and starts it; any failure, such
     * as no activity able to handle it, is only printed.
     */
    override fun onItemClick() {
        val activity = target as SettingsActivity
        try {
            val appName = activity.getString(R.string.app_name_1)
            val shareText = activity.getString(R.string.share_text)
            val intent = Intent(PrefKeyBuilder.build("", ""))
            intent.type = PrefKeyBuilder.build("", "")
            intent.putExtra(PrefKeyBuilder.build("", ""), activity.getString(R.string.share_message, appName))
            intent.putExtra(PrefKeyBuilder.build("", ""), "$shareText\nhttps://app.example/share")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Answers with a one-element list holding the external files directory path, or null at index
     * 0 when getExternalFilesDir returns null; any throwable replaces the whole list with the
     * result of Messages.wrapError.
     */
    override fun onMessage(message: Any?, reply: Responder) {
        val plugin = target as PathProviderPlugin
        var list = ArrayList<Any?>()
        try {
            val externalFilesDir = plugin.context.getExternalFilesDir(null)
            list.add(0, externalFilesDir?.absolutePath)
        } catch (e: Throwable) {
            list = Messages.wrapError(e)
        }
        reply.respond(list)
    }

    /**
     * Listener dispatch by kind: 2 reports the stored VideoSize and 3 reports the stored
     * PlaybackException.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            2 -> (listener as Player.Listener).onVideoSizeChanged(target as VideoSize)
            3 -> (listener as AnalyticsListener).onPlayerError(target as PlaybackException)
            else -> listener as AnalyticsListener
        }
    }

    /**
     * Result callback for MainActivity that ignores result and shows an interstitial unless the
     * purchase store lists the remove-ads product or DebugSettings reports a premium user.
     */
    override fun a(result: Any?) {
        val mainActivity = target as MainActivity
        if (!PurchaseRepository.loadPurchaseData().purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads") && !DebugSettings.isPremiumUser()) {
            InterstitialAdLoader.showAd(mainActivity)
        }
    }
}
