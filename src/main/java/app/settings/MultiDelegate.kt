/*
 * Routes many unrelated callback interfaces through one object that holds a single payload, and
 * each method casts that payload to the type it needs. So an instance only works through the
 * methods that match how it was built. The FileStore constructor points the payload at a cached
 * settings file. The Context constructor stores the app's manifest metadata bundle. The generic
 * constructor keeps whatever it is given: an array of loaders, a keyframe list, a buffer pool, a
 * continuation, a lazy provider and so on. The loader methods combine the children's times and
 * flags, while the other methods each forward to or read from the one payload.
 */
package app.settings

import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.util.Pair

import animation.AnimatableProperty

import app.update.IndexedCallback

import appupdate.UpdateListenerRegistry

import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.util.client.zzm
import com.google.android.gms.ads.internal.zzu
import com.google.android.gms.ads.nonagon.signalgeneration.zzak
import com.google.android.gms.ads.nonagon.signalgeneration.zzay
import com.google.android.gms.ads.nonagon.signalgeneration.zzq
import com.google.android.gms.internal.ads.zzbbw
import com.google.android.gms.internal.ads.zzgcf
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

import common.Globals

import curves.BaseAnimation
import curves.PathAnimation
import curves.PointAnimation

import encoding.DataEncoder
import encoding.EncodeOptions

import handlers.IndexedTransform

import holders.ContextHolder

import inject.LazyProvider

import ioutil.StreamHelper

import keyframes.FrameValue

import kotlinx.coroutines.CancellableContinuation

import loading.LoadableSource

import modules.ModuleHolder

import persistence.FileStore

import playcore.LazyInstance
import playcore.PlayLogger

import player.LoadingState

import pooling.BufferPool

import providers.ValueSource

import remote.FetchState

import sessions.SessionRecord

import transport.EventChannelFactory
import transport.EventEncoding
import transport.EventPriority
import transport.QueuedEvent

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONObject

@Suppress("unused")
class MultiDelegate : CueTrack,
                      ValueSource,
                      LoadableSource,
                      LazyInstance,
                      DataEncoder,
                      zzgcf<Any?>,
                      OnSuccessListener<Any?>,
                      AnimatableProperty,
                      OnCompleteListener<Any?> {

    /**
     * The one shared value; its runtime type decides which of the overridden methods can run
     * without a ClassCastException.
     */
    val payload : Any

    constructor(payload : FileStore) {
        // readCachedSettings later reads this JSON file inside the store's root directory.
        this.payload = File(payload.rootDir, "com.crashlytics.settings.json")
    }

    constructor(payload : Any) {this.payload = payload}

    constructor(context: Context) {
        val applicationInfo: ApplicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A manifest without metadata gives null here, so the empty bundle lets isSessionsEnabled
        // answer null instead of failing.
        payload = applicationInfo.metaData ?: Bundle.EMPTY
    }

    /**
     * Runs rounds until no loader makes progress and returns true if any round made progress. For
     * example, with loaders at 100 and 200, MIN_VALUE meaning done, and playback at 150, only the
     * first loader is asked, because 200 is neither the earliest nor at or behind playback.
     */
    override fun continueLoading(loadingState: LoadingState): Boolean {
        var priority = false
        var progress: Boolean
        do {
            val nextLoad = getEarliest()
            // When every loader reports MIN_VALUE there is nothing left to load, so the result of
            // the earlier rounds is returned.
            if (nextLoad == Long.MIN_VALUE) return priority
            progress = false
            for (loader in payload as Array<LoadableSource>) {
                val loaderNext = loader.getEarliest()
                // loaders that lag behind the playback position load as well
                val condition =
                    (loaderNext != Long.MIN_VALUE && loaderNext <= loadingState.playbackPositionUs)
                if (loaderNext == nextLoad || condition) {
                     progress = progress or loader.continueLoading(loadingState)
                }
            }
            priority = priority or progress
        } while (progress)
        return priority
    }

    override fun getNextEventTimeIndex(l: Long): Int {
        // There is one cue set, starting at time 0: a negative time gives index 0, and any time
        // from 0 on gives -1 for no later event.
        return if (l < 0L) 0 else -1
    }

    override fun getSize(): Int {
        return 1
    }

    override fun getOffset(i: Int): Long {
        // Only index 0 exists because getSize is 1.
        Globals.checkArgument(i == 0)
        return 0
    }

    override fun getCues(l: Long): List<Any?> {
        // The cue list is active from time 0 onward and empty before it.
        return if (l >= 0L) payload as List<Any?> else Collections.emptyList()
    }

    override fun isStatic(): Boolean {
        // Static only when there is exactly one keyframe and it is fixed.
        return (payload as ArrayList<FrameValue>).size == 1 && (payload as ArrayList<FrameValue>)[0].isFixed()
    }

    override fun get(): Any {
        return payload
    }

    override fun onSuccess(o: Any?) {
        val boolean = o as Boolean
        // Records the fetch time in the shared FetchState field and clears the fetching flag on
        // the payload.
        FetchState.lastFetchTime = System.currentTimeMillis()
        (payload as FetchState).isFetching = false
    }

    /**
     * Bridges the task into the coroutine. The exception is checked first, so a failed task
     * resumes with that failure, a cancelled one cancels the continuation, and anything else
     * resumes with the result.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val continuation = payload as CancellableContinuation<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            continuation.resumeWith(Result.failure(exception))
        }
    }

    /**
     * Gives the minimum over the loaders, skipping MIN_VALUE entries. For example, [300,
     * MIN_VALUE, 120] gives 120, and all MIN_VALUE or an empty array gives MIN_VALUE.
     */
    override fun getEarliest(): Long {
        val loaders = payload as Array<LoadableSource>
        var min: Long = Long.MAX_VALUE
        for (loader in loaders) {
            val time: Long = loader.getEarliest()
            if (time != Long.MIN_VALUE) {
                min = min.coerceAtMost(time)
            }
        }
        // MAX_VALUE left unchanged means no loader reported a time, so it is mapped back to the
        // MIN_VALUE "done" marker.
        return if (min == Long.MAX_VALUE) Long.MIN_VALUE else min
    }

    /**
     * Same reduction as getEarliest, applied to each loader's end time.
     */
    override fun getEarliestEnd(): Long {
        val loaders = payload as Array<LoadableSource>
        var min: Long = Long.MAX_VALUE
        for (loader in loaders) {
            val time = loader.getEarliestEnd()
            if (time != Long.MIN_VALUE) {
                min = min.coerceAtMost(time)
            }
        }
        return if (min == Long.MAX_VALUE) Long.MIN_VALUE else min
    }

    /**
     * Returns true at the first loader that is loading; an empty array gives false.
     */
    override fun isLoading(): Boolean {
        for (loader in payload as Array<LoadableSource>) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    override fun seekAll(l: Long) {
        // The seek position is forwarded unchanged to every loader.
        for (loader in payload as Array<LoadableSource>) {
            loader.seekAll(l)
        }
    }

    /**
     * When the config value read for zziO is true, logs an event carrying the current count in E
     * and sets D; zza checks D before retrying.
     */
    override fun zzb(o: Any?) {
        val result = o as zzay?
        zzm.b("Initialized webview successfully for SDKCore.")
        val zziO = zzbbw.zziO
        if ((zzba.d.c.zza(zziO) as Boolean)) {
            val signalGenerator = payload as zzak
            zzq.d(signalGenerator.m, "sgs", Pair("se", "query_g"),
                    Pair("ad_format", "BANNER"),
                    Pair("rtype", Integer.toString(6)),
                    Pair("scar", "true"),
                    Pair("sgi_rn", Integer.toString(signalGenerator.E.get())))
            signalGenerator.D.set(true)
        }
    }

    /**
     * Reports the failure reason with the current count. It then calls X0 again only while the
     * zziO config value is true, D is unset and the count is under the zziP limit.
     */
    override fun zza(e1: Throwable) {
        zzu.B.g.zzw(e1, "SignalGeneratorImpl.initializeWebViewForSignalCollection")
        val signalGenerator = payload as zzak
        val atomicInteger: AtomicInteger = (signalGenerator.E)
        zzq.d(signalGenerator.m, "sgf", Pair("sgf_reason", e1.message),
                Pair("se", "query_g"),
                Pair("ad_format", "BANNER"),
                Pair("rtype", Integer.toString(6)),
                Pair("scar", "true"),
                Pair("sgi_rn", Integer.toString(atomicInteger.get())))
        zzm.e("Failed to initialize webview for loading SDKCore. ", e1)
        val zziO = zzbbw.zziO
        val adsConfig = zzba.d
        if ((adsConfig.c.zza(zziO) as Boolean) && !signalGenerator.D.get()) {
            // getAndIncrement returns the count before incrementing. So with a limit of 2,
            // failures seen at counts 0 and 1 call X0 and the one at count 2 does not.
            val attempt: Int = atomicInteger.getAndIncrement()
            val zziP = zzbbw.zziP
            if (attempt < (adsConfig.c.zza(zziP) as Int)) signalGenerator.X0()
        }
    }

    override fun getKeyframes(): List<Any?> {
        // The payload list itself is returned, not a copy made here.
        return payload as ArrayList<Any?>
    }

    fun isSessionsEnabled(): Boolean? {
        val metaData = payload as Bundle
        // A missing key gives null so callers can tell "unset" from false; getBoolean alone would
        // give false.
        if (!metaData.containsKey("firebase_sessions_enabled")) return null
        return metaData.getBoolean("firebase_sessions_enabled")
    }

    fun logSession(event: SessionRecord) {
        val provider = payload as LazyProvider
        val factory = provider.get() as EventChannelFactory
        // Each call fetches the channel from the lazily provided factory, using JSON encoding, and
        // schedules the record at default priority.
        val channel = factory.getChannel("FIREBASE_APPQUALITY_SESSION", EventEncoding("json"), IndexedTransform(this, 6))
        val queued = QueuedEvent(event, EventPriority.DEFAULT)
        channel.schedule(queued, IndexedCallback(17))
    }

    /**
     * Gives null when the file is missing or reading or parsing throws; errors are logged, not
     * rethrown.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }

        var inputStream: FileInputStream? = null
        var settings: JSONObject? = null
        try {
            val settingsFile = payload as File
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            inputStream = FileInputStream(settingsFile)
            settings = JSONObject(StreamHelper.readFully(inputStream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            // inputStream is still null if opening the file failed, so closing happens here on
            // every path.
            StreamHelper.closeQuietly(inputStream, "Error while closing settings cache file.")
        }
        return settings
    }

    /**
     * Copies the input stream into the file through a 65536-byte buffer borrowed from the pool. It
     * returns true only if the whole copy and the close succeeded.
     */
    override fun encode(o: Any?, file: File?, t: EncodeOptions?): Boolean {
        val inputStream = o as InputStream
        val pool = payload as BufferPool
        val bytes = pool.acquire(65536, ByteArray::class.java) as ByteArray
        var outputStream: OutputStream? = null
        var result = false
        try {
            outputStream = FileOutputStream(file)
            var read: Int
            // Only the bytes actually read are written, so a final short chunk such as 1000 bytes
            // writes 1000 and not the whole buffer.
            while (inputStream.read(bytes).also { read = it } != -1) {
                outputStream.write(bytes, 0, read)
            }
            outputStream.close()
            result = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                    // Do nothing.
                }
            }
            // The buffer goes back to the pool on both the success path and the failure path.
            pool.release(bytes)
        }
        return result
    }

    override fun createAnimation(): BaseAnimation {
        // Needs a non-empty keyframe list: a fixed first keyframe gives a point animation,
        // otherwise a path animation over all the frames.
        return if ((payload as ArrayList<FrameValue>)[0].isFixed()) PointAnimation(payload as ArrayList<FrameValue>) else PathAnimation(payload as ArrayList<FrameValue>)
    }

    override fun createUpdateListenerRegistry(): Any {
        // The context comes from the holder's module; the registry is given a filter for the
        // install-status broadcast action.
        val context: Context = ((payload as ModuleHolder).module as ContextHolder).context as Context
        return UpdateListenerRegistry(
                PlayLogger("AppUpdateListenerRegistry"),
                IntentFilter(
                        "com.google.android.play.core.install.ACTION_INSTALL_STATUS"), context)
    }
}
