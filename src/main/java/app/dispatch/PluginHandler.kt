/*
 * Handles requests through one class that implements several unrelated callback interfaces, using
 * the integer given at construction to pick branches. fromBundle rebuilds an ads configuration
 * (type 1), a rating chosen by its stored rating type (type 2), or a track selection override (any
 * other type). apply runs a database query for type 9 and hands tl input onward for the other
 * types. readFromJson builds a rollout assignment that includes a nested variant, and
 * handleRequest either stores a user property (type 18) or reports whether ads are enabled. The
 * companion registers the path-provider message channels and holds small arithmetic and string
 * helpers.
 */
package app.dispatch

import media.Bundleable
import media.HeartRating
import media.MediaItem
import media.PercentageRating
import media.Rating
import media.StarRating
import media.StringBuilderUtils
import media.ThumbRating

import handlers.DocumentsPathHandler
import handlers.ExternalCachePathsHandler
import handlers.StoragePathHandler
import handlers.SupportPathHandler
import handlers.TemporaryPathHandler
import app.update.CachePathHandler
import app.update.StoragePathsHandler
import app.update.UpdateMultiHandler
import app.ads2.AnalyticsManager
import app.ads2.SplashActivityRef
import app.util.AppUtils
import checks.Preconditions
import prefs.keys.PrefKeyBuilder
import fragment.animation.AnalyticsListener
import messaging.BinaryMessenger
import messaging.CallbackDispatcher
import messaging.Reply
import messaging.StandardMessageCodec
import pathprovider.PathProviderApi
import results.ResultList
import persistence.SQLiteEventStore
import platforminfo.LibraryVersionComponent

import runnable.dispatch.ListenerSet

import trackselection.DefaultTrackSelector

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.JsonReader

import com.applovin.impl.sdk.n_2
import com.applovin.impl.tl
import com.google.firebase.sessions.FirebaseSessionsRegistrar

import java.io.IOException

import components.ComponentContainer
import components.ComponentFactory

import report.RolloutAssignment
import report.RolloutVariant

/**
 * type is read only by apply, fromBundle and handleRequest. invoke, readFromJson, extract and
 * create behave the same for every type.
 */
class PluginHandler(@JvmField val type: Int) : UpdateInstaller.ObjectParser, Bundleable.Creator, ListenerSet.Event, SQLiteEventStore.Function, ComponentFactory, sendFeedback.Mapper, LibraryVersionComponent.VersionExtractor, CallbackDispatcher.MessageHandler {

    /**
     * The count, value and event time are dropped; only type 5 is kept.
     */
    constructor(count: Int, value: Long, eventTime: AnalyticsListener.EventTime) : this(5)

    /**
     * The event time and value are dropped, and type is passed through unchanged.
     */
    constructor(eventTime: AnalyticsListener.EventTime, value: Int, type: Int) : this(type)

    constructor(eventTime: AnalyticsListener.EventTime, flag: Boolean) : this(8)

    companion object {
        @JvmStatic
        fun scaleAndAdd(value: Int, numerator: Int, denominator: Int, offset: Int): Int =
            value * numerator / denominator + offset

        @JvmStatic
        fun concat(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String =
            StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

        @JvmStatic
        fun builderOf(first: String?, second: String?): StringBuilder =
            StringBuilder().append(first).append(second)

        @JvmStatic
        fun logConcat(first: String, second: String?, logger: n_2, tag: String?) {
            logger.a(tag, StringBuilder(first).append(second).toString())
        }

        // Registers one message channel per path provider call, each with its own background task queue.
        @JvmStatic
        fun setUp(messenger: BinaryMessenger, api: PathProviderApi) {
            // Each channel gets its own background task queue, so a slow path lookup on one
            // channel does not hold up the others. The channel names must match the ones the
            // caller on the other side of the messenger sends to.
            val temporaryPathQueue = messenger.makeBackgroundTaskQueue()
            CallbackDispatcher(messenger, "dev.flutter.pigeon.PathProviderApi.getTemporaryPath", StandardMessageCodec(), temporaryPathQueue)
                .setMessageHandler(TemporaryPathHandler(api, 12))
            val supportPathQueue = messenger.makeBackgroundTaskQueue()
            CallbackDispatcher(messenger, "dev.flutter.pigeon.PathProviderApi.getApplicationSupportPath", StandardMessageCodec(), supportPathQueue)
                .setMessageHandler(SupportPathHandler(api, 11))
            val documentsPathQueue = messenger.makeBackgroundTaskQueue()
            CallbackDispatcher(messenger, "dev.flutter.pigeon.PathProviderApi.getApplicationDocumentsPath", StandardMessageCodec(), documentsPathQueue)
                .setMessageHandler(DocumentsPathHandler(api, 14))
            val cachePathQueue = messenger.makeBackgroundTaskQueue()
            CallbackDispatcher(messenger, "dev.flutter.pigeon.PathProviderApi.getApplicationCachePath", StandardMessageCodec(), cachePathQueue)
                .setMessageHandler(CachePathHandler(api, 17))
            val storagePathQueue = messenger.makeBackgroundTaskQueue()
            CallbackDispatcher(messenger, "dev.flutter.pigeon.PathProviderApi.getExternalStoragePath", StandardMessageCodec(), storagePathQueue)
                .setMessageHandler(StoragePathHandler(api, 13))
            val externalCachePathsQueue = messenger.makeBackgroundTaskQueue()
            CallbackDispatcher(messenger, "dev.flutter.pigeon.PathProviderApi.getExternalCachePaths", StandardMessageCodec(), externalCachePathsQueue)
                .setMessageHandler(ExternalCachePathsHandler(api, 11))
            val storagePathsQueue = messenger.makeBackgroundTaskQueue()
            CallbackDispatcher(messenger, "dev.flutter.pigeon.PathProviderApi.getExternalStoragePaths", StandardMessageCodec(), storagePathsQueue)
                .setMessageHandler(StoragePathsHandler(api))
        }
    }

    override fun apply(input: Any?): Any? {
        return when (type) {
            9 -> {
                // Selects each transport context that has at least one event, joining events on
                // context_id. Distinct removes the duplicates that several events of the same
                // context would produce. Input that is not a SQLiteDatabase throws
                // ClassCastException.
                val db = input as SQLiteDatabase
                val queries =
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"

                SQLiteEventStore.tryWithCursor(db.rawQuery(queries, arrayOf()), UpdateMultiHandler(18))
            }

            15 -> com.applovin.impl.sdk.ad.b_2.I(input as tl)
            else -> com.applovin.impl.sdk.ad.b_2.x(input as tl)
        }
    }

    @Throws(IOException::class)
    override fun readFromJson(reader: JsonReader): Any {
        // Fields may appear in any order, and unknown ones are skipped. Which top-level fields are
        // required is left to builder.build().
        val builder = RolloutAssignment.Builder()
        reader.beginObject()
        while (reader.hasNext()) {
            when (val name = reader.nextName()) {
                "rolloutVariant" -> {
                    // The nested rolloutVariant object must carry both ids. If both are absent,
                    // the check fails with "Missing required properties: rolloutId variantId".
                    var rolloutVariantId: String? = null
                    var rolloutId: String? = null
                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (val field = reader.nextName()) {
                            "variantId" -> rolloutVariantId = reader.nextString() ?: throw NullPointerException("Null variantId")
                            "rolloutId" -> rolloutId = reader.nextString() ?: throw NullPointerException("Null rolloutId")
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                    var missing = if (rolloutId == null) " rolloutId" else ""
                    if (rolloutVariantId == null) missing += " variantId"
                    check(missing.isEmpty()) {
                        "Missing required properties:$missing"
                    }
                    builder.rolloutVariant = RolloutVariant(rolloutId!!, rolloutVariantId!!)
                }
                "parameterKey" -> {
                    val nextString = reader.nextString() ?: throw NullPointerException("Null parameterKey")
                    builder.parameterKey = nextString
                }
                "parameterValue" -> {
                    val nextString = reader.nextString() ?: throw NullPointerException("Null parameterValue")
                    builder.parameterValue = nextString
                }
                "templateVersion" -> {
                    // templateVersion is read as a JSON number, so a string value here makes
                    // nextLong throw.
                    val nextLong = reader.nextLong()
                    builder.templateVersion = nextLong
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return builder.build()
    }

    override operator fun invoke(listener: Any?) {
        // None of these events does any work; only the listener type is checked.
        listener as AnalyticsListener
    }

    override fun extract(context: Context): String {
        val applicationInfo = context.applicationInfo
        // ApplicationInfo.minSdkVersion exists only from API level N, so older devices, or a
        // missing applicationInfo, yield an empty string.
        return if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            applicationInfo.minSdkVersion.toString()
        else
            ""
    }

    override fun create(container: ComponentContainer?): Any {
        return FirebaseSessionsRegistrar.f(container)
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (type) {
            1 -> {
                // The ad tag URI is required, and the !! throws NullPointerException when the key
                // is missing.
                val uri = bundle.getParcelable<Uri>(MediaItem.AdsConfiguration.FIELD_AD_TAG_URI)!!
                val builder = MediaItem.AdsConfiguration.Builder()
                builder.adTagUri = uri
                MediaItem.AdsConfiguration(builder)
            }
            2 -> {
                // A missing rating type defaults to -1, which fails the same way as any unknown
                // value, with IllegalArgumentException. The whole bundle is handed to the chosen
                // rating creator.
                when (val ratingType = bundle.getInt(Rating.FIELD_RATING_TYPE, -1)) {
                    0 -> HeartRating.CREATOR.fromBundle(bundle)
                    1 -> PercentageRating.CREATOR.fromBundle(bundle)
                    2 -> StarRating.CREATOR.fromBundle(bundle)
                    3 -> ThumbRating.CREATOR.fromBundle(bundle)
                    else -> throw IllegalArgumentException(StringBuilderUtils.joinNumber(ratingType, "Unknown RatingType: "))
                }
            }
            else -> {
                // Absent group index or track type defaults to -1, so checkArgument rejects them
                // before the track array's null check at the constructor call.
                val groupIndex = bundle.getInt(DefaultTrackSelector.SelectionOverride.FIELD_GROUP_INDEX, -1)
                val tracks = bundle.getIntArray(DefaultTrackSelector.SelectionOverride.FIELD_TRACKS)
                val trackType = bundle.getInt(DefaultTrackSelector.SelectionOverride.FIELD_TRACK_TYPE, -1)
                Preconditions.checkArgument(groupIndex >= 0 && trackType >= 0)

                DefaultTrackSelector.SelectionOverride(groupIndex, tracks!!, trackType)
            }
        }
    }

    override fun handleRequest(arguments: Any?, reply: Reply) {
        when (type) {
            18 -> {
                PrefKeyBuilder.build("", "")
                // The arguments must be a list whose first two elements are Strings. These casts
                // run outside the try, so bad input throws to the caller instead of being replied.
                val args = arguments as List<*>
                val propertyName: String = args[0] as String
                val propertyValue: String = args[1] as String
                val wrapped = try {
                    // A successful store replies with a wrapped null, and any Throwable becomes an
                    // error reply.
                    AnalyticsManager.userProperties[propertyName] = propertyValue
                    ResultList.of(null)
                } catch (t: Throwable) {
                    AppUtils.describeThrowable(t)
                }
                reply.reply(wrapped)
            }
            else -> {
                PrefKeyBuilder.build("", "")
                val wrapped =
                    try {
                        // When no splash activity is set, the safe call makes the reply a wrapped
                        // null instead of a Boolean.
                        ResultList.of(SplashActivityRef.splashActivity?.isAdsEnabled())
                    } catch (t: Throwable) {
                        AppUtils.describeThrowable(t)
                    }
                reply.reply(wrapped)
            }
        }
    }
}
