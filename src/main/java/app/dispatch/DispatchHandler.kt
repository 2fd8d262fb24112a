/*
 * Turns incoming requests into replies through one class that implements many unrelated callback
 * interfaces. The integer passed at construction picks the branch inside the methods that switch
 * on it. fromBundle rebuilds media objects from Bundles: type 1 gives ad playback state, type 2
 * media metadata, type 3 a track selection override, and any other type a track group array.
 * readFromJson reads build-id records, handleRequest answers an ad-availability query over a
 * message channel, and invoke delivers listener events. The only state is the immutable type, so
 * one instance can be shared and its methods called in any order.
 */
package app.dispatch

import media.AdPlaybackState
import media.Bundleable
import media.MediaMetadata
import media.Player
import media.Rating
import media.StringBuilderUtils
import media.TrackGroup
import media.TrackSelectionOverride
import source.LoadCallback
import source.LoadEventInfo
import source.TrackGroupArray
import app.ads2.AnalyticsManager
import app.logging.Logger
import app.util.AppUtils
import prefs.keys.PrefKeyBuilder
import fragment.animation.AnalyticsListener
import runnable.dispatch.BundleableUtil
import runnable.dispatch.ListenerSet
import messaging.CallbackDispatcher
import messaging.Reply
import results.ResultList
import primitives.Ints

import android.net.Uri
import android.os.Bundle
import android.util.JsonReader

import com.applovin.impl.C3_2
import com.applovin.impl.ge
import com.applovin.impl.k8_2
import com.applovin.impl.o2_2
import com.applovin.impl.o8_2
import com.applovin.impl.of
import com.applovin.impl.pc
import com.applovin.impl.po
import com.applovin.impl.qh
import com.applovin.impl.sdk.j_2
import com.applovin.impl.td
import com.applovin.impl.tl
import com.applovin.mediation.adapters.ByteDanceMediationAdapter
import com.google.android.gms.ads.AdInspectorError
import com.google.android.gms.ads.OnAdInspectorClosedListener
import com.google.android.material.textfield.TextInputLayout

import java.io.IOException
import java.util.Collections
import java.util.HashMap

import mediacodec.MediaCodecInfo
import mediacodec.MediaCodecUtil
import report.BuildIdInfo

/**
 * type is read only by a(bundle), apply, fromBundle and invoke. readFromJson, getScore,
 * handleRequest, onAdInspectorClosed and both no-argument and uri overloads of a behave the same
 * for every type.
 */
class DispatchHandler(@JvmField val type: Int) : UpdateInstaller.ObjectParser, Bundleable.Creator, ListenerSet.Event, OnAdInspectorClosedListener, MediaCodecUtil.ScoreProvider, sendFeedback.Mapper, o8_2, o2_2.a_2, CallbackDispatcher.MessageHandler {

    /**
     * The event time is dropped and only type 11 is kept. The secondary constructors set types 8
     * to 12, and all of these reach the else branch of invoke.
     */
    constructor(eventTime: AnalyticsListener.EventTime) : this(11)

    constructor(eventTime: AnalyticsListener.EventTime, scale: Float) : this(8)

    constructor(eventTime: AnalyticsListener.EventTime, index: Int) : this(9)

    constructor(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, loadCallback: LoadCallback) : this(12)

    constructor(eventTime: AnalyticsListener.EventTime, loader: LoadCallback) : this(10)

    companion object {
        @JvmStatic
        fun getExtraParameter(sdk: j_2, key: String?): Any? {
            // Returns whatever the extra-parameters map holds for key, or null when the key is
            // absent.
            return sdk.g0().getExtraParameters().get(key)
        }

        // Kills the process and exits; the returned exception only serves callers that throw it.
        @JvmStatic
        fun exitWithError(status: Int, message: String?): RuntimeException {
            android.os.Process.killProcess(android.os.Process.myPid())
            // Runs after killProcess, so the JVM also ends with status if the process is still
            // running at that point.
            System.exit(status)
            return RuntimeException(message)
        }

        @JvmStatic
        fun concat(first: String?, second: String?, third: String?): String = first + second + third

        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?): String {
            // Mutates the caller's builder, so the returned string also contains anything the
            // builder held before the call.
            builder.append(first)
            builder.append(second)
            builder.append(third)
            return builder.toString()
        }

        @JvmStatic
        fun builderOf(first: String, second: String?, third: String?): StringBuilder =
                StringBuilder(first).append(second).append(third)

        @JvmStatic
        fun logConcat(first: String, second: String?, tag: String?) {
            // The two parts are joined with no separator before being passed with tag to pc.d.
            pc.d(tag, StringBuilder(first).append(second).toString())
        }

        @JvmStatic
        fun appendAndLog(builder: StringBuilder, message: String?, adapter: ByteDanceMediationAdapter) {
            // The caller's builder keeps the appended message, and the adapter logs everything the
            // builder now holds.
            builder.append(message)
            adapter.log(builder.toString())
        }

        @JvmStatic
        fun putPair(map: HashMap<Any?, Any?>, firstKey: String?, firstValue: Int?, secondValue: Int, secondKey: String?) {
            // The second put runs after the first, so when firstKey equals secondKey the map ends
            // with secondValue.
            map.put(firstKey, firstValue)
            map.put(secondKey, secondValue)
        }
    }

    override fun a(bundle: Bundle): o2_2 {
        // Type 23 and type 24 each use their own parser, and every other type falls through to
        // td.f_2.
        return when (type) {
            23 -> po.b(bundle)
            24 -> qh.f_2.b(bundle)
            else -> td.f_2.b(bundle)
        }
    }

    override fun apply(source: Any?): Any? {
        // The cast runs before the type switch, so input that is not a tl throws
        // ClassCastException whatever the type.
        source as tl
        return when (type) {
            21 -> ge.v(source)
            else -> com.applovin.impl.sdk.ad.b_2.N(source)
        }
    }

    @Throws(IOException::class)
    override fun readFromJson(reader: JsonReader): Any {
        // Consumes exactly one JSON object and skips unknown fields. A repeated field name
        // overwrites the earlier value.
        reader.beginObject()
        var arch: String? = null
        var libraryName: String? = null
        var buildId: String? = null
        while (reader.hasNext()) {
            when (val field = reader.nextName()) {
                "libraryName" -> libraryName = reader.nextString() ?: throw NullPointerException("Null libraryName")
                "arch" -> arch = reader.nextString() ?: throw NullPointerException("Null arch")
                "buildId" -> buildId = reader.nextString() ?: throw NullPointerException("Null buildId")
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Collects the names of absent fields in the order arch, libraryName, buildId. If arch and
        // libraryName are both missing, missing becomes " arch libraryName".
        var missing = if (arch == null) " arch" else ""
        if (libraryName == null) missing += " libraryName"
        if (buildId == null) missing = StringBuilderUtils.join(missing, " buildId")
        if (!missing.isEmpty()) throw IllegalStateException("Missing required properties:$missing")
        // This line is reached only when missing is empty, which requires every required field to
        // have been read.
        return BuildIdInfo(arch!!, libraryName!!, buildId!!)
    }

    /**
     * Scores 1 for codec names beginning with "OMX.google" and 0 for all others. Input that is not
     * a MediaCodecInfo throws ClassCastException.
     */
    override fun getScore(mediaCodecInfo: Any?): Int =
            if ((mediaCodecInfo as MediaCodecInfo).name.startsWith("OMX.google")) 1 else 0

    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (type) {
            1 -> {
                val adBreakInfoBundles = bundle.getParcelableArrayList<Bundle>(AdPlaybackState.FIELD_AD_GROUPS)
                // A missing ad-groups list yields an empty array rather than null.
                val adBreaks = (adBreakInfoBundles?.map { AdPlaybackState.AdGroup.CREATOR.fromBundle(it) } ?: listOf()).toTypedArray()
                // When these keys are absent, the resume position falls back to 0 and the content
                // duration to the constant given here.
                val adResumePositionUs = bundle.getLong(AdPlaybackState.FIELD_AD_RESUME_POSITION_US, 0)
                val contentDurationUs = bundle.getLong(AdPlaybackState.FIELD_CONTENT_DURATION_US, -9223372036854775807L)
                val contentResumeOffsetUs = bundle.getInt(AdPlaybackState.FIELD_REMOVED_AD_GROUP_COUNT, 0)
                AdPlaybackState(adBreaks, adResumePositionUs, contentDurationUs, contentResumeOffsetUs)
            }
            2 -> {
                val builder = MediaMetadata.Builder()
                builder.title = bundle.getCharSequence(MediaMetadata.FIELD_TITLE)
                builder.artist = bundle.getCharSequence(MediaMetadata.FIELD_ARTIST)
                builder.albumTitle = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_TITLE)
                builder.albumArtist = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_ARTIST)
                builder.displayTitle = bundle.getCharSequence(MediaMetadata.FIELD_DISPLAY_TITLE)
                builder.subtitle = bundle.getCharSequence(MediaMetadata.FIELD_SUBTITLE)
                builder.description = bundle.getCharSequence(MediaMetadata.FIELD_DESCRIPTION)
                val artworkData = bundle.getByteArray(MediaMetadata.FIELD_ARTWORK_DATA)
                val artworkDataType = MediaMetadata.FIELD_ARTWORK_DATA_TYPE
                // Uses null instead of getInt's 0 when the key is absent, so "no type" stays
                // distinct from type 0.
                val resolvedType = if (bundle.containsKey(artworkDataType)) bundle.getInt(artworkDataType) else null
                // Cloning keeps later changes to the bundle's array out of the built metadata.
                builder.artworkData = artworkData?.clone()
                builder.artworkDataType = resolvedType
                builder.artworkUri = bundle.getParcelable(MediaMetadata.FIELD_ARTWORK_URI)
                builder.writer = bundle.getCharSequence(MediaMetadata.FIELD_WRITER)
                builder.composer = bundle.getCharSequence(MediaMetadata.FIELD_COMPOSER)
                builder.conductor = bundle.getCharSequence(MediaMetadata.FIELD_CONDUCTOR)
                builder.genre = bundle.getCharSequence(MediaMetadata.FIELD_GENRE)
                builder.compilation = bundle.getCharSequence(MediaMetadata.FIELD_COMPILATION)
                builder.station = bundle.getCharSequence(MediaMetadata.FIELD_STATION)
                builder.extras = bundle.getBundle(MediaMetadata.FIELD_EXTRAS)

                var extraBundleKey: String = MediaMetadata.FIELD_USER_RATING
                // A rating is set only when its key exists and holds a non-null bundle; otherwise
                // the builder keeps its default.
                if (bundle.containsKey(extraBundleKey)) {
                    val extraBundle = bundle.getBundle(extraBundleKey)
                    if (extraBundle != null) {
                        builder.userRating = Rating.CREATOR.fromBundle(extraBundle)
                    }
                }
                extraBundleKey = MediaMetadata.FIELD_OVERALL_RATING
                if (bundle.containsKey(extraBundleKey)) {
                    val extraBundle = bundle.getBundle(extraBundleKey)
                    if (extraBundle != null) {
                        builder.overallRating = Rating.CREATOR.fromBundle(extraBundle)
                    }
                }
                // Each numeric or boolean field is copied only when present, because getInt and
                // getBoolean would otherwise return 0 or false instead of leaving the field unset.
                var key: String = MediaMetadata.FIELD_TRACK_NUMBER
                if (bundle.containsKey(key)) {
                    builder.trackNumber = bundle.getInt(key)
                }
                key = MediaMetadata.FIELD_TOTAL_TRACK_COUNT
                if (bundle.containsKey(key)) {
                    builder.totalTrackCount = bundle.getInt(key)
                }
                key = MediaMetadata.FIELD_FOLDER_TYPE
                if (bundle.containsKey(key)) {
                    builder.folderType = bundle.getInt(key)
                }
                key = MediaMetadata.FIELD_IS_BROWSABLE
                if (bundle.containsKey(key)) {
                    builder.isBrowsable = bundle.getBoolean(key)
                }
                key = MediaMetadata.FIELD_IS_PLAYABLE
                if (bundle.containsKey(key)) {
                    builder.isPlayable = bundle.getBoolean(key)
                }
                key = MediaMetadata.FIELD_RECORDING_YEAR
                if (bundle.containsKey(key)) {
                    builder.recordingYear = bundle.getInt(key)
                }
                key = MediaMetadata.FIELD_RECORDING_MONTH
                if (bundle.containsKey(key)) {
                    builder.recordingMonth = bundle.getInt(key)
                }
                key = MediaMetadata.FIELD_RECORDING_DAY
                if (bundle.containsKey(key)) {
                    builder.recordingDay = bundle.getInt(key)
                }
                key = MediaMetadata.FIELD_RELEASE_YEAR
                if (bundle.containsKey(key)) {
                    builder.releaseYear = bundle.getInt(key)
                }
                key = MediaMetadata.FIELD_RELEASE_MONTH
                if (bundle.containsKey(key)) {
                    builder.releaseMonth = bundle.getInt(key)
                }
                key = MediaMetadata.FIELD_RELEASE_DAY
                if (bundle.containsKey(key)) {
                    builder.releaseDay = bundle.getInt(key)
                }
                key = MediaMetadata.FIELD_DISC_NUMBER
                if (bundle.containsKey(key)) {
                    builder.discNumber = bundle.getInt(key)
                }
                key = MediaMetadata.FIELD_TOTAL_DISC_COUNT
                if (bundle.containsKey(key)) {
                    builder.totalDiscCount = bundle.getInt(key)
                }
                key = MediaMetadata.FIELD_MEDIA_TYPE
                if (bundle.containsKey(key)) {
                    builder.mediaType = bundle.getInt(key)
                }
                MediaMetadata(builder)
            }
            3 -> {
                // Both the track group and the track array are required, and the !! throws
                // NullPointerException if either key is absent.
                val tracksGroupBundle = bundle.getBundle(TrackSelectionOverride.FIELD_TRACK_GROUP)!!
                val trackGroup = TrackGroup.CREATOR.fromBundle(tracksGroupBundle)

                val supportedTracks = bundle.getIntArray(TrackSelectionOverride.FIELD_TRACKS)!!
                // An empty track array maps to the shared empty list. Otherwise the whole array,
                // from index 0 to its size, is wrapped as a list.
                TrackSelectionOverride(trackGroup,
                        if (supportedTracks.isEmpty()) Collections.emptyList<Int>()
                        else Ints.IntArrayAsList(supportedTracks, 0, supportedTracks.size))
            }
            else -> {
                val trackGroupBundleList = bundle.getParcelableArrayList<Bundle>(TrackGroupArray.FIELD_TRACK_GROUPS)
                // A missing track-group list yields an empty TrackGroupArray instead of failing.
                return if (trackGroupBundleList == null)
                    TrackGroupArray() else
                    TrackGroupArray(BundleableUtil.fromBundleList(TrackGroup.CREATOR, trackGroupBundleList).toTypedArray())
            }
        }
    }

    override fun handleRequest(arguments: Any?, reply: Reply) {
        val adConfig = AnalyticsManager.AdConfigBridge
        PrefKeyBuilder.build("", "")
        // The casts run outside the try, so malformed arguments throw to the caller instead of
        // producing a reply. The first argument must be the slot name as a String.
        val slot = (arguments as List<*>)[0] as String
        val wrapped =
                try {
                    // Any Throwable from canShowAd is turned into an error reply by
                    // describeThrowable, so the reply is sent exactly once in both the success and
                    // the failure case.
                    ResultList.of(adConfig.canShowAd(slot))
                } catch (t: Throwable) {
                    AppUtils.describeThrowable(t)
                }
        reply.reply(wrapped)
    }

    override operator fun invoke(listener: Any?) {
        when (type) {
            // Only type 7 calls the listener, which must then be a Player.Listener.
            7 -> (listener as Player.Listener).onRenderedFirstFrame()
            // The other events do no work; only the listener type is checked.
            else -> listener as AnalyticsListener
        }
    }

    override fun onAdInspectorClosed(error: AdInspectorError?) {
        // A null error is written as "null" in the message.
        val message = "MobileAds.openAdInspector: $error"
        val printer = Logger.forest
        // The tag is set right before logging so this message goes out under "ad_log".
        printer.setTag("ad_log")
        printer.logVerbose(message)
    }

    override fun a(): Array<k8_2> = of.e()

    override fun a(uri: Uri?, headers: MutableMap<String, MutableList<String>>?): Array<k8_2> {
        return C3_2.a(this, uri, headers)
    }
}
