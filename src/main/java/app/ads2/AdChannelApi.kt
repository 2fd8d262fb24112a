/*
 * Sends ad events to the other side of a Flutter message channel, each as a list of its arguments.
 * Every call builds a fresh BasicMessageChannel on the messenger, named through PrefKeyBuilder and
 * encoded with the shared codec, and wraps the reply callback in a MultiCallbackHandler.
 */
package app.ads2

import android.os.Handler
import android.os.Looper
import app.bubble.CallbackAdapter
import app.bubble.MultiCallbackHandler
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec
import prefs.PrefKeyBuilder
import runnables.LoadAdRunnable

/**
 * Sends ad requests over a message channel on [binaryMessenger]. [loadAdSafely] sends on the
 * main looper, posting there first when called from another thread.
 */
class AdChannelApi(val binaryMessenger: BinaryMessenger) {
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    fun loadAd(source: String?, immediate: Boolean, callback: () -> Unit) =
        BasicMessageChannel(binaryMessenger, PrefKeyBuilder.build("", ""), codec, null)
            .send(listOf(source, immediate), MultiCallbackHandler(callback))

    fun loadAdSafely(source: String?, placement: Boolean, callback: () -> Unit) {
        // If the Looper check throws, the error is printed and the call counts as off the main
        // thread, so it is posted.
        val onMainThread = try {
            Looper.myLooper() == Looper.getMainLooper()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if (onMainThread) {
            BasicMessageChannel(binaryMessenger, PrefKeyBuilder.build("", ""), codec, null)
                .send(listOf(source, placement), MultiCallbackHandler(callback))
        } else {
            // A new main-looper Handler queues LoadAdRunnable with this instance and the same
            // arguments, so the caller returns at once.
            Handler(Looper.getMainLooper()).post(LoadAdRunnable(this, source, placement, callback))
        }
    }

    fun reportAdShown(source: String?, shown: Boolean, callback: () -> Unit) =
        BasicMessageChannel(binaryMessenger, PrefKeyBuilder.build("", ""), codec, null)
            .send(listOf(source, shown), MultiCallbackHandler(callback))

    fun dispatch(source: String?, callback: () -> Unit) =
        BasicMessageChannel(binaryMessenger, PrefKeyBuilder.build("", ""), codec, null)
            .send(listOf(source), MultiCallbackHandler(callback))

    companion object {
        // One codec, created on first use, serves every channel this class builds.
        val codec: MessageCodec<Any?> by lazy { StandardMessageCodec() }
    }
}
