/*
 * Prepares process-wide state when the application process starts, and stops right after the base
 * setup unless Decoder.a is true. It stores the application context and registers the billing
 * product id, loads bundled config defaults on a first run, applies the locale and sets the
 * analytics user id. It then restores attribution data, starts a FlutterEngine with entrypoint
 * arguments and registers message handlers on its executor. Last come lifecycle observers, the
 * crash handler, the update listener and a deferred printHashKey call. Steps share state through
 * singleton objects such as AnalyticsManager and TrackingInfo, so later steps depend on earlier
 * assignments.
 */
package flashlight.flashlightapp.ledlight.torch

import M2.a_2

import O8.j_2

import ads.AdSettings
import ads.FlutterConfig

import analytics.AdHandler
import analytics.CrashHandler
import analytics.FirebaseEventManager
import analytics.Hub

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build

import androidx.lifecycle.ProcessLifecycleOwner

import app.attribution.DeviceInfo
import app.attribution.InstallReferrerListener
import app.attribution.ReferrerSaveListener
import app.attribution.TrackingInfo

import app.base.BaseApplication

import billing.BillingProducts

import app.ads2.AdChannelApi
import app.ads2.AnalyticsManager
import bridge.AppLifecycle
import bridge.ChannelApi
import app.ads2.ConfigLogCallback
import bridge.HostApi
import bridge.PluginApi

import channel.ListenerFactory
import channel.StringBuilderUtils

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import app.ads.AdAppHelper
import app.ads.Md5Utils

import config.ConfigDefaults

import core.AdZeroListener
import core.ZipPathCallback

import dalvik.system.ZipPathValidator

import dispatch.CallHandler
import app.dispatch.DispatchHandler
import app.dispatch.PluginHandler
import dispatch.ResultHandler

import flashlight.flashlightapp.ledlight.torch.helper.AppOpenBackAdManager

import holder.ContextHolder

import industries.deepthought.decode.Decoder

import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BasicMessageChannel

import kotlin.concurrent.thread

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.ads.listener.StateHolder

import app.locale.Languages

import message.MessageHandler

import price.PriceHolder

import app.bridge.RequestHandler

import ads.revenue.AdValuePrefs
import ads.revenue.AdValueRecorder

import app.debug.DebugSettings

import app.startup.StartupTask

import strings.StringDecoder

import t5.d_2

import app.bubble.TaskFunction

import app.flashlight.core.ActivityTracker

import app.update.AppUpdateHelper
import update.InstallStateListener
import app.update.UpdateMultiHandler

import app.util.AppUtils
import app.util.RemoteConfig

class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()

        // When this flag is false, onCreate ends after super.onCreate and none of the setup below
        // runs.
        if (!Decoder.a) {
            return
        }

        val appContext = applicationContext
        // Stored first so that helpers reading ContextHolder later in this method already see a
        // context.
        ContextHolder.context = appContext

        // Register the purchasable product id once.
        val productId = "flashlight.flashlightapp.ledlight.torch.removeads"
        // The list is shared and long-lived, so the check keeps the id from being added twice.
        if (!BillingProducts.productIds.contains(productId)) {
            BillingProducts.productIds.add(productId)
        }
        registerActivityLifecycleCallbacks(ActivityTracker)
        // Referencing the object forces its initialization here, before remote config is touched.
        AppUtils

        // True when remote config has never been fetched.
        val noFetchYet = try {
            // Read before RemoteConfig.init() so it reflects the state before initialization. If
            // reading throws, the result is false and defaults are not loaded.
            FirebaseRemoteConfig.getInstance().info.fetchTimeMillis == -1L ||
                FirebaseRemoteConfig.getInstance().info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET
        } catch (th: Throwable) {
            th.printStackTrace()
            false
        }

        RemoteConfig.init()

        if (noFetchYet) {
            ConfigDefaults.load(this)
        }

        val json = DebugSettings.bannerDebugConfig
        AdSettings.emptyListJson = json
        // Index i is true only when json is non-null and j_2.D returns true for nativeAdKeys[i],
        // with false as its default. A null json gives [false, false]. nativeAdKeys must hold at
        // least two keys.
        AdSettings.nativeAdLoaded = BooleanArray(2) { index ->
            json != null && j_2.D(json, AdSettings.nativeAdKeys[index], false)
        }

        // Apply the app locale to the shared context.
        try {
            val locale = Languages.currentLocale
            val configuration = AdAppHelper.getAppContext().resources.configuration
            configuration.setLocale(locale)
            // createConfigurationContext exists from API 24. Below that, only the
            // updateConfiguration call after this block applies the locale. On 24 and up it acts
            // on the new context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                AdAppHelper.setAppContext(AdAppHelper.getAppContext().createConfigurationContext(configuration))
            }

            @Suppress("DEPRECATION")
            AdAppHelper.getAppContext().resources.updateConfiguration(configuration, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val instance = FirebaseAnalytics.getInstance(this)
            // The lazy value is computed on first access, and the same id goes to Firebase and to
            // d_2.
            val value = Md5Utils.userIdLazy.value
            instance.setUserId(value)
            d_2.a().b(value)
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }

        // Touching the property forces its initialization before AdValueRecorder is published as
        // the state value.
        AdValuePrefs.prefs
        StateHolder.state.value = AdValueRecorder

        AnalyticsManager.app = this
        val flutterEngine = FlutterEngine(this)
        val entrypoint = DartExecutor.DartEntrypoint(
            FlutterInjector.instance().flutterLoader().findAppBundlePath(),
            StringDecoder.decode("", "")
        )

        // Restore saved attribution data and connect to the install referrer service.
        try {
            val context = applicationContext as Application
            // Missing keys give -1 and "", and a null string is turned into "", so the checks
            // below never see null.
            TrackingInfo.sourceType = TrackingInfo.prefs(context).getInt(StringDecoder.decode("", ""), -1)
            TrackingInfo.referrer = TrackingInfo.prefs(context)
                .getString(StringDecoder.decode("", ""), "") ?: ""
            TrackingInfo.lastReferrer = TrackingInfo.prefs(context)
                .getString(StringDecoder.decode("", ""), "") ?: ""
            DeviceInfo.update(TrackingInfo.referrer, TrackingInfo.lastReferrer)
            TrackingInfo.collectDeviceInfo(context)
            val status = TrackingInfo.sourceType
            val referrer = TrackingInfo.referrer
            // Branches on the saved values. For example, sourceType 0 with referrer "abc" takes
            // the first branch. sourceType -1 with "abc" sets the user property, starts
            // TaskFunction and attaches ReferrerSaveListener. An empty referrer only attaches
            // ReferrerSaveListener.
            if (status != -1 && TrackingInfo.referrer.isNotEmpty()) {
                val payload = TrackingInfo.attributionLazy.value
                val referrerClient = a_2(context)
                referrerClient.o(InstallReferrerListener(referrerClient, payload, referrer, context))
            } else {
                if (referrer.isNotEmpty()) {
                    try {
                        val saved = TrackingInfo.prefs(context)
                            .getString(StringDecoder.decode("", ""), "") ?: ""
                        if (saved.isNotEmpty()) {
                            AnalyticsManager.setUserProperty(context, StringDecoder.decode("", ""), saved)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // thread {} starts the new thread at once, so TaskFunction runs off the main
                    // thread while onCreate continues.
                    thread { TaskFunction(context, 1)() }
                }
                val referrerClient = a_2(context)
                referrerClient.o(ReferrerSaveListener(referrerClient, context))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        DeviceInfo.listener = ConfigLogCallback

        // Dart entrypoint arguments followed by the signing certificate hash.
        val entrypointArgs = FlutterConfig.args.toMutableList()
        entrypointArgs.add(
            try {
                @Suppress("DEPRECATION")
                val signatures =
                    packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                if (!signatures.isNullOrEmpty()) signatures[0].hashCode().toString()
                else StringDecoder.decode("", "")
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                StringDecoder.decode("", "")
            }
        )
        // Runs only after the argument list is complete, because the arguments are passed with
        // this call.
        flutterEngine.dartExecutor.executeDartEntrypoint(entrypoint, entrypointArgs)

        // Read back a few lines below to get the executor. The null check there is needed because
        // the property is nullable.
        AnalyticsManager.flutterEngine = flutterEngine
        AnalyticsManager.configProvider = FlutterConfig.callback
        StringDecoder.decode("", "")
        // The same AdChannelApi instance is stored in AnalyticsManager and given to AppLifecycle,
        // so both use one object bound to this engine's executor.
        val adLoader = AdChannelApi(flutterEngine.dartExecutor)
        AnalyticsManager.adLoader = adLoader
        registerActivityLifecycleCallbacks(AppLifecycle(adLoader))

        // Message channels served to the Dart side.
        val executor = AnalyticsManager.flutterEngine?.dartExecutor
        if (executor != null) {
            // Each handler is tied to a decoded channel name and to the codec of its API object.
            // With a null task queue, Flutter delivers messages on the platform main thread.
            // Setting a handler on a name replaces any earlier handler for that name.
            BasicMessageChannel(executor, StringDecoder.decode("", ""), HostApi.codec, null).setMessageHandler(DispatchHandler(28))
            BasicMessageChannel(executor, StringDecoder.decode("", ""), HostApi.codec, null).setMessageHandler(StartupTask(1))
            BasicMessageChannel(executor, StringDecoder.decode("", ""), HostApi.codec, null).setMessageHandler(PluginHandler(18))
            BasicMessageChannel(executor, StringDecoder.decode("", ""), HostApi.codec, null).setMessageHandler(CallHandler(24))
            BasicMessageChannel(executor, StringDecoder.decode("", ""), HostApi.codec, null).setMessageHandler(UpdateMultiHandler(29))
            BasicMessageChannel(executor, StringDecoder.decode("", ""), HostApi.codec, null).setMessageHandler(ResultHandler(18))
            BasicMessageChannel(executor, StringDecoder.decode("", ""), PluginApi.codec, null).setMessageHandler(StringBuilderUtils(23))
            BasicMessageChannel(executor, StringDecoder.decode("", ""), PluginApi.codec, null).setMessageHandler(RequestHandler())
            BasicMessageChannel(executor, StringDecoder.decode("", ""), PluginApi.codec, null).setMessageHandler(StartupTask(2))
            BasicMessageChannel(executor, StringDecoder.decode("", ""), PluginApi.codec, null).setMessageHandler(PluginHandler(19))
            BasicMessageChannel(executor, StringDecoder.decode("", ""), ChannelApi.codec, null).setMessageHandler(ListenerFactory(24))
            BasicMessageChannel(executor, StringDecoder.decode("", ""), ChannelApi.codec, null).setMessageHandler(MessageHandler(25))
        }

        Hub.id = ""
        Hub.key = ""
        Hub.context = this
        registerActivityLifecycleCallbacks(AdHandler.callbacks)

        // Global uncaught-exception handler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
        FirebaseEventManager.logEvent(this, "init fb start")

        // ProcessLifecycleOwner reports the whole app moving to the foreground or background, not
        // single activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppOpenBackAdManager.lifecycleObserver)

        PriceHolder.actualPrice = AdZeroListener.instance

        AppUpdateHelper.app = this
        // With the safe call, no listener is registered when the helper returns null.
        AppUpdateHelper.getAppUpdateManager(this)?.registerListener(InstallStateListener())

        // ZipPathValidator exists only from API 34, so the guard keeps older devices from calling
        // a missing class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ZipPathValidator.setCallback(ZipPathCallback())
        }

        // Dispatchers.Main posts the coroutine to the main looper, so printHashKey runs after
        // onCreate has returned.
        GlobalScope.launch(Dispatchers.Main) { printHashKey() }
    }
}
