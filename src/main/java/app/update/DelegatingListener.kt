/*
 * Adapts one target object to many unrelated callback interfaces: each override casts target to
 * the type that callback needs and forwards the call, so a mismatched target fails with
 * ClassCastException at call time. The largest path is sendRequest, which posts a gzipped JSON
 * body over HTTP and turns every outcome (connection failure, encoding failure, redirect, error
 * status, success) into an UploadBackend.Response. Other callbacks handle the settings update
 * button, a language pick that restarts the app, a microphone permission result, task completion,
 * cancellation and success, and a latch countdown. No state is kept besides target.
 */
package app.update

import player.PlayerEvents

import app.bubble.IconTitleDialogConfigurer
import app.bubble.UpdateStatusListener

import listeners.ListenerList

import ads.AdState

import datasource.DataSourceSettings

import playback.PlaybackState

import reporting.ServerResponse

import app.flashing.PermissionLaunchers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultCallback

import remote.ConfigLoader

import common.InstanceSupplier
import common.ResultConsumer

import mapping.Mapper

import widget.SettingItemView

import transport.UploadBackend

import json.JsonEncoderConfig
import json.JsonValueWriter

import encoding.EncodeException

import diagnostics.LogUtil

import app.flashlight.core.EventSender

import app.logging.Logger

import util.LanguageStore
import util.NetworkUtil

import extract.ExtractorSettings

import source.SourceFactory

import lang.LanguageUtils

import prefs.AppPrefs

import locale.LocaleStore

import app.activity.ActivityStack

import compat.ContextHelper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.inmobi.media.J0_2
import com.inmobi.media.K0_2
import com.my.target.i8_2
import com.my.target.m_2
import com.my.target.nativeads.NativeAd
import com.my.target.o2_2
import com.my.target.q_2
import com.my.target.s7_2
import com.my.target.v6_2
import com.zcy.pudding.Pudding

import flashlight.flashlightapp.ledlight.torch.activity.LanguageSetActivity
import flashlight.flashlightapp.ledlight.torch.activity.SettingsActivity
import flashlight.flashlightapp.ledlight.torch.activity.SplashActivity
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ScreenLightListActivity

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlin.system.exitProcess

/**
 * One listener object for many callback interfaces: each callback casts [target]
 * to the type it needs and forwards the call to it.
 */
class DelegatingListener(
    @JvmField val target: Any?
) : OnCanceledListener,
    BaseQuickAdapter.OnItemClickListener,
    Mapper,
    InstanceSupplier,
    ListenerList.Event,
    ActivityResultCallback<Boolean>,
    OnCompleteListener<String>,
    s7_2,
    com.my.target.l_2.b_2,
    o2_2.b_2,
    OnSuccessListener<Any?>,
    SettingItemView.OnUpdateClickListener,
    ResultConsumer,
    Continuation<Any?, Any?>
{

    /**
     * Passes target as a NativeAd, word cast to v6_2 and arg unchanged to the static NativeAd.a.
     */
    override fun a(word: q_2, arg: m_2) {
        NativeAd.a(target as NativeAd, word as v6_2, arg)
    }

    /**
     * Identity mapping, so mapping through this listener leaves every value unchanged.
     */
    override fun apply(arg: Any?): Any? {
        return arg
    }

    /**
     * Outcomes map to responses: connection or unknown-host failure gives 500, a failure while
     * writing the body gives 400, 301/302/307 gives the code plus the Location URL, any other
     * non-200 code gives just the code, and 200 gives the wait time parsed from the body; an
     * IOException after the body is sent propagates to the caller.
     */
    @Throws(IOException::class)
    fun sendRequest(request: UploadBackend.Request): UploadBackend.Response {
        val backend = target as UploadBackend
        val tag = LogUtil.tag("CctTransportBackend")
        val url: URL = request.url
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 s while the read timeout comes from the backend.
        connection.connectTimeout = 30_000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed, so 3xx codes reach the check below and the Location URL is
        // handed back to the caller.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        // The body is gzipped below to match this header; Accept-Encoding is why the response may
        // also arrive gzipped.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey: String? = request.apiKey
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The inner use closes the gzip stream first, writing its trailer, and then the outer
            // use closes the connection's output stream.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val config = backend.dataEncoder.config as JsonEncoderConfig
                    val writer = JsonValueWriter(
                        BufferedWriter(OutputStreamWriter(stream)),
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    writer.writeValue(request.body)
                    writer.finish()
                    // The BufferedWriter is never closed, so this flush is what pushes buffered
                    // text into the gzip stream before it is closed.
                    writer.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            LogUtil.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return UploadBackend.Response(500, null, 0L)
        } catch (e: UnknownHostException) {
            LogUtil.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return UploadBackend.Response(500, null, 0L)
        } catch (e: EncodeException) {
            LogUtil.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return UploadBackend.Response(400, null, 0L)
        } catch (e: IOException) {
            LogUtil.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return UploadBackend.Response(400, null, 0L)
        }
        // Reading the status code may throw IOException, which is outside the try and propagates.
        val responseCode = connection.responseCode
        val statusTag = LogUtil.tag("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        LogUtil.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        LogUtil.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Example: a 307 returns Response(307, URL(Location), 0); a 404 returns Response(404,
        // null, 0) without reading the body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return UploadBackend.Response(responseCode, null, 0L)
            }
            connection.inputStream.use { inputStream ->
                val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    // Returning from inside both use blocks closes the reader's streams before the
                    // response leaves.
                    val waitMillis = ServerResponse.fromJson(BufferedReader(InputStreamReader(it))).waitMillis
                    return UploadBackend.Response(responseCode, null, waitMillis)
                }
            }
        }
        val location = connection.getHeaderField("Location")
        return UploadBackend.Response(responseCode, URL(location), 0L)
    }

    override fun accept(value: Any?) {
        // Nothing to do for this event.
    }

    /**
     * Logs the click, then without a network connection only shows a message configured by
     * IconTitleDialogConfigurer; with one it starts an update check that reports to an
     * UpdateStatusListener on this activity.
     */
    override fun onUpdateClick() {
        val activity = target as SettingsActivity
        EventSender.logEvent(activity, "version_update", "set_update_click")
        val forest = Logger.forest
        forest.setTag("AppUpgrade")
        forest.logVerbose("appUpgradeAction")
        if (!NetworkUtil.isConnected(activity)) {
            Pudding.d
            Pudding.e(Pudding.a_2.a(activity, IconTitleDialogConfigurer.instance))
        } else {
            AppUpdateHelper.checkForUpdate(UpdateStatusListener(activity))
        }
    }

    /**
     * Returns a new SourceFactory each call; the other objects built here are not returned, and
     * target must be a Context or the cast throws.
     */
    override fun get(): Any {
        ExtractorSettings()
        DataSourceSettings(0)
        (target as Context).applicationContext
        val factory = SourceFactory()
        val map = HashMap<Any?, Any?>()
        HashSet<Any?>()
        val map1 = HashMap<Any?, Any?>()
        map.clear()
        map1.clear()
        return factory
    }

    /**
     * Reports the PlaybackState's current playbackError to the given listener's onPlayerError.
     */
    override fun invoke(listener: Any?) {
        (listener as PlayerEvents.Listener).onPlayerError((target as PlaybackState).playbackError)
    }

    override fun onBannerClick(view: View, id: Int) {
        (target as i8_2).a(view, id)
    }

    /**
     * A canceled task reports null to the UpdateInfoListener, so the caller still gets an answer
     * with no update info.
     */
    override fun onCanceled() {
        val callback = target as UpdateInfoListener
        AppUpdateHelper.app
        callback.onUpdateInfo(null)
    }

    /**
     * Only a successful task reaches the callback, with a null result turned into an empty string;
     * a failed task produces no callback, and exceptions from reading the result or from the
     * callback are printed, not rethrown.
     */
    override fun onComplete(task: Task<String>) {
        val callback = target as ConfigLoader.Callback
        try {
            if (task.isSuccessful) {
                val result = task.result
                callback.invoke(result?.toString() ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        val activity: Context = target as LanguageSetActivity
        // Picking the language that is already selected does nothing.
        if (position == LanguageUtils.getSelectedIndex(activity)) {
            return
        }
        LanguageStore.saveIndex(position, activity)
        val language = LocaleStore.currentLocale.language
        AppPrefs.lastLanguage = language
        AppPrefs.languageChanged = true
        ActivityStack.activities
        // Finishes every stacked activity not already finishing while holding the ActivityStack
        // class lock, iterating over a copy so the loop does not depend on later changes to the
        // stack's list.
        synchronized(ActivityStack::class.java) {
            val collection = LinkedList<Activity>(ActivityStack.activities)
            if (!collection.isEmpty()) {
                for (stacked in collection) {
                    if (!stacked.isFinishing) {
                        stacked.finish()
                    }
                }
            }
        }
        // Restart the app so the new language takes effect.
        activity.startActivity(Intent(activity, SplashActivity::class.java))
        // SplashActivity is requested before the process is killed; exitProcess(0) follows
        // killProcess as a second way of ending the process.
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(0)
    }

    override fun onSuccess(result: Any?) {
        K0_2.a(target as J0_2, result)
    }

    /**
     * Counts the latch down once for each completed task, whatever its outcome, releasing any
     * waiting thread when the count reaches zero.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    override fun a(active: Boolean) {
        (target as o2_2).a(active)
    }

    /**
     * The Boolean result is not used; the permission is read again with checkSelfPermission, and a
     * denial answered 500 ms or later does nothing.
     */
    override fun onActivityResult(result: Boolean) {
        val activity: Context = target as ScreenLightListActivity
        // A result within 500 ms of the request leads to the app's system settings page.
        val answeredQuickly = System.currentTimeMillis() - PermissionLaunchers.recordAudioRequestTime < 500L
        val granted = ContextHelper.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED
        val forest = Logger.forest
        forest.logVerbose("hasPermission = $granted")
        if (granted) {
            EventSender.logEventFirstIfEnabled(activity, "micro_permission_success_first")
            EventSender.logEvent(activity, "screen_light", "micro_permission_success")
            // screenLightState is called only when it is set.
            PermissionLaunchers.screenLightState?.invoke(true)
        } else if (answeredQuickly) {
            forest.logVerbose("goto SystemSetting")
            try {
                // Opens this app's details page in system settings, addressed through a package:
                // URI built from the activity's package name.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                PermissionLaunchers.overlaySettingsLauncher?.launch(intent)
                // adLocked is set even when overlaySettingsLauncher is null, because the safe call
                // skips the launch without throwing.
                AdState.adLocked = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
