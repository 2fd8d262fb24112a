/*
 * Bundles many unrelated one-method callbacks into one class. Each instance carries a target
 * object and a kind number. Whichever interface method is called casts target to the type that
 * method needs and acts on it. Where several interfaces share a method name, kind picks the
 * branch, so target and kind must be chosen together at construction; a mismatched target fails
 * with a ClassCastException only when the method runs. The class keeps no other state, and kind is
 * never checked against the method being called.
 */
package app.bubble

import android.content.Context
import android.util.Log
import androidx.activity.result.ActivityResult
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.my.target.InstreamResearch
import com.my.target.f3_2
import com.my.target.h3_2
import com.my.target.nativeads.NativeBannerAd
import com.my.target.o2_2
import com.my.target.t4_2
import com.my.target.v6_2
import com.my.target.y6_2
import app.flashing.PermissionSettings
import app.tools.UpdateUtils
import app.web.WebPageLauncher
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import flashlight.flashlightapp.ledlight.torch.activity.SettingsActivity
import java.io.File
import java.util.concurrent.CountDownLatch
import timber.log.Timber
import flashlight.flashlightapp.ledlight.torch.R

/**
 * The kind values tested here are 1 in invoke, 9 in the two-argument a and 11 in a(Boolean); every
 * other value takes the else branch of those methods, and methods that do not test kind ignore it.
 */
class CallbackAdapter(
    val target: Any?,
    val kind: Int
) : w.a_2,
    E0.m_2.a_2,
    androidx.activity.result.b_2,
    R3.b_2.a_2,
    SuccessContinuation<Any?, Any?>,
    X.c_2.a_2,
    B.a_2,
    f3_2.b_2,
    com.my.target.l_2.b_2,
    o2_2.b_2,
    com.my.target.d_2.a_2,
    l8.b_2.c_2,
    O5.a_2.a_3,
    Continuation<Any?, Any?> {

    override fun a(context: Context) {
        (this.target as t4_2).a(context)
    }

    /**
     * Passes target and the argument, each cast to the expected type, to a static helper and
     * returns its result; a null or differently typed argument makes the cast throw.
     */
    override fun apply(o: Any?): Any? {
        return AppLovinNativeAdImpl.b(this.target as AppLovinNativeAdImpl, o as tl)
    }

    override fun b() {
        (this.target as androidx.fragment.app.P_2.b_2).a()
    }

    override fun e() {
        val activity = this.target as SettingsActivity
        // The page address is stored in the shared UpdateUtils.pageUrl field before the launcher
        // is called; the launcher itself receives the toolbar colour resolved from resources and
        // the localized title.
        UpdateUtils.pageUrl = "https://app-maker.example/privacypolicy.html"
        val title = activity.getString(R.string.privacy_policy)
        WebPageLauncher.open(Q.a_2.getColor(activity, R.color.page_toolbar), title, activity)
    }

    override fun g(): Any? {
        return (this.target as Q3.c_2).c()
    }

    /**
     * Registers target with the object returned by callback.get(), then writes the debug line only
     * when that tag is loggable at debug level, which Android does not allow by default.
     */
    override fun h(callback: O5.b_2) {
        (callback.get() as Z5.a_2).a(this.target as u5.d_2)
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            val message = "Registering RemoteConfig Rollouts subscriber"
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    /**
     * Reports the path of the app's private flutter directory to snapshot as a one-element list;
     * if getDir yields null, a directory named app_flutter under the one returned by o8.a_2.a is
     * used instead.
     */
    override fun i(state: Any?, snapshot: l8.a_2) {
        val binder = this.target as n8.b_2
        var result: ArrayList<Any?> = ArrayList()
        try {
            val context: Context = binder.a
            val flutterDir = context.getDir("flutter", Context.MODE_PRIVATE)
            result.add(0, (flutterDir ?: File(o8.a_2.a(context), "app_flutter")).path)
        } catch (e: Throwable) {
            // Any failure replaces the list with the error form built from the throwable, so
            // snapshot.c runs exactly once on either path.
            result = n8.a_2.a(e)
        }
        snapshot.c(result)
    }

    override fun invoke(actualEntry: Any?) {
        val entry = actualEntry as B0.B_2.c_2
        // Kind 1 reports the same loading flag through both the older and the newer callback
        // names, so a listener that overrides either one is notified; any other kind forwards
        // target as metadata.
        when (this.kind) {
            1 -> {
                val event = this.target as I0.Y_2
                entry.onLoadingChanged(event.g)
                entry.onIsLoadingChanged(event.g)
            }
            else -> entry.onMetadata(this.target as B0.v_2)
        }
    }

    /**
     * Copies the finished task's outcome onto the completion source held in target; the trySet
     * calls leave an already completed source unchanged instead of throwing. A failed task with no
     * exception sets nothing, and the method always returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = this.target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            result.trySetResult(task.getResult())
        } else {
            val throwable = task.getException()
            if (throwable != null) {
                result.trySetException(throwable)
            }
        }
        return null
    }

    override fun a(word: com.my.target.q_2, arg: com.my.target.m_2) {
        // Kind 9 routes to the InstreamResearch helper and any other kind to the NativeBannerAd
        // helper; word must be the matching subtype, or the cast fails.
        when (this.kind) {
            9 -> InstreamResearch.a(this.target as InstreamResearch, word as h3_2, arg)
            else -> NativeBannerAd.a(this.target as NativeBannerAd, word as v6_2, arg)
        }
    }

    override fun a(z: Boolean) {
        // Kind 11 passes the latch and the flag to a static helper; other kinds hand the flag to
        // the target's own method.
        when (this.kind) {
            11 -> o2_2.a(this.target as CountDownLatch, z)
            else -> (this.target as y6_2).b(z)
        }
    }

    /**
     * The activity result may be null and is only logged: the branch is chosen from whether
     * notifications are enabled at this moment, checked again after returning from system
     * settings.
     */
    override fun a(actualEntry: Any?) {
        val result = actualEntry as ActivityResult?
        val activity = this.target as MainActivity
        val logger = Timber.Forest
        logger.d("back from SystemSetting result = $result")
        val permissionUtil = androidx.core.app.NotificationManagerCompat.from(activity)
        val hasPermission = permissionUtil.areNotificationsEnabled()
        val msg = "hasPermission = $hasPermission"
        logger.d(msg)
        if (hasPermission) {
            // Each static callback may be null, and then nothing runs for that outcome.
            val successCallback = PermissionSettings.onSkip
            if (successCallback != null) {
                successCallback.invoke()
            }
        } else {
            val failureCallback = PermissionSettings.onFailure
            if (failureCallback != null) {
                failureCallback.invoke()
            }
        }
    }

    /**
     * Ignores its argument and starts the tasks from config.d and config.e. It waits until both
     * finish, whether they succeed or fail, then runs the W5.e_2 continuation on config.c with
     * both tasks; the task that continuation returns becomes this method's result.
     */
    override fun then(o: Any?): Task<Any?> {
        val config = this.target as W5.f_2
        val activatedTask = config.d.b()
        val defaultsTask = config.e.b()
        val allTask = Tasks.whenAllComplete(activatedTask, defaultsTask)
        val continuation = W5.e_2(config, activatedTask, defaultsTask)
        return allTask.continueWithTask(config.c, continuation) as Task<Any?>
    }
}
