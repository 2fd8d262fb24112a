/*
 * Gathers many unrelated callback interfaces into one class whose constructor id picks the branch
 * taken by the methods that switch on it: invoke, apply and fromBundle. Callers must pass the
 * argument type that the chosen id expects, or a cast fails. The work ranges from turning database
 * cursor rows into event records and encoding proto messages as JSON bytes, to parsing
 * memory-region JSON and restoring media objects from Bundles. It also starts or stops named state
 * listeners on request and loads media3 components by reflection. The companion holds small
 * string, arithmetic and logging helpers.
 */
package app.update

import analytics.PlaybackListener
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.util.JsonReader
import app.ads2.AppStateListener
import appstate.StateListenerRegistry
import appupdate.AppUpdateInfo
import backend.EventRecord
import checks.Preconditions
import collect.EmptyList
import collect.EmptyMap
import collect.ImmutableList
import collect.ImmutableMap
import com.applovin.impl.adview.b_2
import com.applovin.impl.tr
import com.applovin.impl.vb
import com.google.android.gms.internal.ads.zzea
import com.google.android.gms.internal.play_billing.zzby
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import components.ComponentFactory
import components.SessionRequest
import app.util.AppUtils
import extractor.MidiDecoder
import extractor.MidiRenderer
import lists.ListUtils
import mapping.PriorityMapper
import media.BundleKeys
import media.DrmSession
import media.FrameProcessor
import media.MediaRequest
import media.Placeholder
import media.PlaybackInfo
import media.Player
import media.StringBuilderUtils
import mediautil.RunnableDispatcher
import mediautil.RunnableLogger
import messaging.CallbackDispatcher
import messaging.ResultCallback
import persistence.Mapper
import platform.Parser
import playback.MessageError
import playback.PlayerError
import report.MemoryRegion
import report.ProtoMessage
import reportjson.ProtoEncoder
import requests.AdRequester
import results.Result
import sender.ReportSender
import transport.Handler
import transport.Listener
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * The id is the only state; each override either ignores it or branches on it, and the types it
 * expects for its untyped arguments follow from that branch.
 */
class UpdateMultiHandler(val id: Int) : OnCompleteListener<AppUpdateInfo>, ProtoEncoder.Callback,
    MediaRequest.Callback, Listener, RunnableDispatcher.Callback, Handler, Mapper.Callback,
    Parser, Result.Listener, MidiDecoder.Factory.Builder, ComponentFactory, vb.b_2, AdRequester.Callback,
    CallbackDispatcher.Listener {

    /**
     * The secondary constructors drop the event info and any extra value; the first two keep the
     * given id.
     */
    constructor(eventInfo: PlaybackListener.EventInfo, id: Int) : this(id)

    constructor(eventInfo: PlaybackListener.EventInfo, value: Any?, id: Int) : this(id)

    /**
     * Uses id 12 whatever id is passed, so invoke takes the PlaybackListener branch for instances
     * built this way.
     */
    constructor(eventInfo: PlaybackListener.EventInfo, flag: Boolean, id: Int) : this(12)

    override fun onComplete(task: Task<AppUpdateInfo>) {
        val app = AppUpdateHelper.app
    }

    /**
     * o must be a Player.Listener for id 9 and a PlaybackListener for every other id; the other
     * branches only perform the cast, so a wrong type throws ClassCastException.
     */
    override fun invoke(o: Any?) {
        when (id) {
            9 -> {
                // Reports a release timeout to the player listener
                val listener = o as Player.Listener
                // The timeout is wrapped in a PlayerError and delivered through onPlayerError
                // instead of being thrown.
                val error = MessageError("Player release timed out.")
                listener.onPlayerError(PlayerError(2, error, 1003))
            }
            11 -> {
                (o as PlaybackListener).javaClass
            }
            12 -> {
                (o as PlaybackListener).javaClass
            }
            13 -> {
                (o as PlaybackListener).javaClass
            }
            14 -> {
                (o as PlaybackListener).javaClass
            }
            15 -> {
                (o as PlaybackListener).javaClass
            }
            else -> {
                (o as PlaybackListener).javaClass
            }
        }
    }

    override fun apply(t: Any?): Any {
        // Any id except 6 reads t as a Cursor; id 6 reads it as a ProtoMessage.
        if (id != 6) {
            return ((t as Cursor).let<Cursor, List<EventRecord>> { cursor: Cursor ->
                val records: MutableList<EventRecord> = mutableListOf()
                // Walks the remaining rows from the cursor's current position, reading column 1 as
                // backend name, column 2 as priority code and column 3 as optional Base64 extras;
                // the cursor is left open here.
                while (cursor.moveToNext()) {
                    val backendName = cursor.getString(1)
                    // A null backend name aborts the whole conversion, and records already read
                    // are discarded.
                    if (backendName == null) {
                        throw NullPointerException("Null backendName")
                    }
                    val priority = PriorityMapper.fromCode(cursor.getInt(2))
                    // Missing extras stay null rather than becoming an empty array.
                    val extras = cursor.getString(3)
                    records.add(
                        EventRecord(
                            backendName,
                            if (extras == null) null else Base64.decode(extras, Base64.DEFAULT),
                            priority
                        )
                    )
                }
                records
            })
        }
        val protoMessage = t as ProtoMessage
        ReportSender.DEFAULT.javaClass
        // The encoder's JSON string is returned as UTF-8 bytes.
        val json = ProtoEncoder.ENCODER.encode(protoMessage)
        return json.toByteArray(Charsets.UTF_8)
    }

    override fun readFromJson(jsonReader: JsonReader): Any? {
        // Expects the reader to be positioned at an object; keys may come in any order, unknown
        // keys are skipped, and a repeated key keeps its last value.
        jsonReader.beginObject()
        var baseAddress: Long? = null
        var size: Long? = null
        var name: String? = null
        var uuidBytes: ByteArray? = null
        while (jsonReader.hasNext()) {
            val nextName = jsonReader.nextName()
            when (nextName) {
                "baseAddress" -> {
                    baseAddress = jsonReader.nextLong()
                }
                "name" -> {
                    val nextString: String? = jsonReader.nextString()
                    if (nextString == null) {
                        throw java.lang.NullPointerException("Null name")
                    }
                    name = nextString
                }
                "size" -> {
                    size = jsonReader.nextLong()
                }
                "uuid" -> {
                    // uuid is optional and Base64 without line wrapping; its decoded bytes are
                    // turned back into text with ProtoMessage.CHARSET.
                    uuidBytes = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP)
                }
                else -> {
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()
        // Collects the names of all absent required keys before failing, so one message lists them
        // together: with only name present it reads "Missing required properties: baseAddress
        // size".
        var missing = if (baseAddress == null) " baseAddress" else ""
        if (size == null) {
            missing = missing + " size"
        }
        if (name == null) {
            missing = StringBuilderUtils.joinWith(missing, " name")
        }
        if (missing.isNotEmpty()) {
            throw java.lang.IllegalStateException("Missing required properties:$missing")
        }
        val uuidData = uuidBytes
        val charset = ProtoMessage.CHARSET
        // The !! calls cannot fail here, because the check above throws first when either value is
        // null.
        return MemoryRegion(
            name, if (uuidData == null) null else String(uuidData, charset),
            baseAddress!!.toLong(), size!!.toLong()
        )
    }

    override fun getInstallerSource(context: Context): String {
        val installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName())
        // Returns an empty string when the package manager reports no installer for this package.
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }

    override fun createSessionComponent(request: SessionRequest): Any? {
        return FirebaseSessionsRegistrar.d(request)
    }

    // The id selects which bundled type is restored
    override fun fromBundle(bundle: Bundle): MediaRequest {
        // Id 2 restores a PlaybackInfo, id 3 a DrmSession.Request, and any other id a Placeholder.
        when (id) {
            2 -> {
                val companion = PlaybackInfo.DEFAULT
                // Absent integer keys become -1, and an absent data array stays null.
                return PlaybackInfo(
                    bundle.getInt(PlaybackInfo.KEY_WIDTH, -1),
                    bundle.getInt(PlaybackInfo.KEY_HEIGHT, -1),
                    bundle.getInt(PlaybackInfo.KEY_DEPTH, -1),
                    bundle.getInt(PlaybackInfo.KEY_ROTATION, -1),
                    bundle.getInt(PlaybackInfo.KEY_LEVEL, -1),
                    bundle.getByteArray(PlaybackInfo.KEY_DATA)
                )
            }
            3 -> {
                // The uuid key is required: a missing value throws NullPointerException, and a
                // malformed one makes UUID.fromString throw IllegalArgumentException.
                val parsedUuid =
                    UUID.fromString(bundle.getString(DrmSession.Request.KEY_UUID)!!)
                val parcelable =
                    bundle.getParcelable<Parcelable>(DrmSession.Request.KEY_URI) as Uri?
                var headersBundle = bundle.getBundle(DrmSession.Request.KEY_HEADERS)
                // A missing header bundle is treated as empty and yields the shared empty map.
                if (headersBundle == null) {
                    headersBundle = Bundle.EMPTY
                }
                val headerMap: ImmutableMap<String, String>
                if (headersBundle === Bundle.EMPTY) {
                    headerMap = EmptyMap.INSTANCE
                } else {
                    val map = HashMap<String, String>()
                    if (headersBundle !== Bundle.EMPTY) {
                        val iterator = headersBundle.keySet().iterator()
                        while (iterator.hasNext()) {
                            val key = iterator.next()
                            // Only String values are kept; getString returns null for absent or
                            // non-String entries, and those are skipped.
                            val value = headersBundle.getString(key)
                            if (value != null) {
                                map[key] = value
                            }
                        }
                    }
                    headerMap = ImmutableMap.copyOf(map as Map<String, String>)
                }
                val multiSessionFlag = bundle.getBoolean(DrmSession.Request.KEY_MULTI_SESSION, false)
                val playClearFlag = bundle.getBoolean(DrmSession.Request.KEY_PLAY_CLEAR, false)
                val forceSessionFlag = bundle.getBoolean(DrmSession.Request.KEY_FORCE_SESSION, false)
                return DrmSession.Request(
                    DrmSession.Request.Builder().apply {
                        // Headers and session types are first set empty and then overwritten, so
                        // the request carries the copied header map and the bundled session types,
                        // or an empty list when that key is missing.
                        uuid = parsedUuid
                        headers = EmptyMap.INSTANCE
                        sessionTypes = EmptyList.INSTANCE
                        uri = parcelable
                        headers = ImmutableMap.copyOf(headerMap)
                        multiSession = multiSessionFlag
                        forceSession = forceSessionFlag
                        playClearSamples = playClearFlag
                        sessionTypes =
                            ImmutableList.copyOf(
                                ImmutableList.copyOf(
                                    bundle.getIntegerArrayList(DrmSession.Request.KEY_SESSION_TYPES)
                                        ?: ArrayList<Int>()
                                )
                            )
                        // The key set id is copied, so the request does not share the Bundle's
                        // array.
                        keySetId = bundle.getByteArray(DrmSession.Request.KEY_KEY_SET_ID)
                            ?.copyOf()
                    })
            }
            else -> {
                // This branch requires the bundle's type field to be 3, or checkState fails;
                // without the present flag a default Placeholder is built and any stored value is
                // ignored.
                Preconditions.checkState(bundle.getInt(BundleKeys.KEY_TYPE, -1) == 3)
                return if (bundle.getBoolean(Placeholder.KEY_PRESENT, false)) Placeholder(
                    bundle.getBoolean(Placeholder.KEY_VALUE, false)
                ) else Placeholder()
            }
        }
    }

    override fun dispatchResult(receiver: Result.Receiver, result: Result) {
        receiver.onResult(result)
    }

    override fun runAndReply(obj: Any?, reply: ResultCallback) {
        // obj must be a list whose first two items are the listener name and a value string; these
        // casts run outside the try, so a bad list throws instead of replying.
        val args = obj as List<Any?>
        val name = args[0] as String
        val value = args[1] as String

        val result: Any?
        result = try {
            val listeners = StateListenerRegistry.listeners
            // An unknown name or a null listener changes nothing but still gets a success reply.
            if (listeners.containsKey(name)) {
                val listener = listeners[name] as AppStateListener?
                if (listener != null) {
                    // Any non-empty value starts the listener and only an empty one stops it, so
                    // "on" and "off" would both start it.
                    if (value.length > 0) {
                        listener.start()
                    } else {
                        listener.stop()
                    }
                }
            }
            // Success replies with listOf(null); any throwable from start or stop is turned into
            // the reply by AppUtils.describeThrowable rather than propagated.
            ListUtils.listOf(null)
        } catch (e: Throwable) {
            AppUtils.describeThrowable(e)
        }
        reply.onResult(result)
    }

    override fun onFailure(e: Exception) {
        // Failures are ignored.
    }

    override fun get(): FrameProcessor {
        // Builds the media3 default video frame processor factory by reflection; a missing class,
        // a failing constructor or build call, or a result that is not a FrameProcessor all
        // surface as IllegalStateException.
        try {
            val loadFactoryClass: Class<*> =
                Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor\$Factory\$Builder")
            val newFactoryBuilder = loadFactoryClass.getConstructor().newInstance()
            val factory = loadFactoryClass.getMethod("build").invoke(newFactoryBuilder)
            factory.javaClass
            return factory as FrameProcessor
        } catch (e: Exception) {
            throw IllegalStateException(e)
        }
    }

    override fun getExtractorConstructor(): Constructor<out MidiRenderer> {
        // Unlike get, lookup failures are not wrapped: a missing class or constructor throws its
        // reflective exception, and asSubclass throws ClassCastException if the class does not
        // extend MidiRenderer.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(
            MidiRenderer::class.java
        ).getConstructor()
    }

    override fun a(o: Any?) {
        tr.b(o as b_2)
    }

    companion object {
        @JvmStatic
        fun combineHashes(hash: Int, first: Int, second: Int): Int {
            // Int addition wraps silently on overflow.
            return zzby.zzw(hash) + first + second
        }

        @JvmStatic
        fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
            // Maps value relative to origin onto a scaled range: value 5, origin 1, scale 2,
            // offset 3 gives 3 + (5 - 1) * 2 = 11.
            return offset + (value - origin) * scale
        }

        @JvmStatic
        fun appendFlagAndChar(sb: StringBuilder, flag: Boolean, ch: Char): String {
            // Appends to the caller's builder and returns its whole contents: a builder holding
            // "x" with true and ';' returns "xtrue;" and keeps that text.
            sb.append(flag)
            sb.append(ch)
            return sb.toString()
        }

        @JvmStatic
        fun appendLong(value: Long, prefix: String): String {
            // Prefix "code=" and value 42 give "code=42".
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun logWithCode(code: Int, prefix: String, tag: String) {
            // The logged text is prefix then code, so "err " and 5 log "err 5" under tag.
            RunnableLogger.logMessage(tag, StringBuilder(prefix).append(code).toString())
        }

        @JvmStatic
        fun logWithCodeGms(code: Int, prefix: String, tag: String) {
            // Builds the same text as logWithCode but sends it through zzea.zzf.
            zzea.zzf(tag, StringBuilder(prefix).append(code).toString())
        }
    }
}
