/*
 * Runs one action picked by opcode, treating first and second as that action's arguments. A branch
 * may play the guide intro animations, forward audio-track and video-size events, remove a
 * snackbar view from the window, or pass both arguments to a static method. Opcode 0 connects to
 * AsyncActionDispatcher: the end action of the last animation is that class's opcode 0, which
 * launches the guide coroutine.
 */
package app.guide

import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import android.widget.ImageView
import audio.AudioOutput
import audio.ErrorHandler
import app.bubble.ActionCallbackHandler
import com.applovin.impl.p9_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinSdk
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.Gb
import com.inmobi.media.S9
import com.inmobi.media.i1_2
import com.inmobi.media.j7_2
import com.inmobi.media.o0_2
import com.inmobi.media.u0_2
import com.inmobi.media.w0_2
import com.my.target.la
import databinding.FragmentGuideNewUserBinding
import flashlight.flashlightapp.ledlight.torch.activity.guide.GuideFragment
import platform.PlatformInfo
import snackbar.SnackbarBuilder
import video.VideoEventDispatcher
import videoformat.VideoDimensions
import java.lang.ref.WeakReference

class UiActionDispatcher(val opcode: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when (opcode) {
            0 -> {
                val (binding, fragment) =
                    (first as FragmentGuideNewUserBinding) to (second as GuideFragment)
                // Timeline: the title slides to x=0 from 0 to 1500 ms and the description from
                // 1500 to 3000 ms. tvPositive starts at 3000 ms and ends at 3500 ms, and its end
                // action runs then.
                binding.tvPageTitle.animate().translationX(0f).setDuration(1500).start()
                binding.tvDescription.animate().setStartDelay(1500L).translationX(0f).setDuration(1500).start()
                binding.tvPositive.animate().setStartDelay(3000L).setDuration(500L).withEndAction(
                    AsyncActionDispatcher(0, fragment, binding)
                ).start()
            }

            1 -> {
                val (errorHandler, config) = (first as ErrorHandler) to (second as AudioOutput.TrackConfig?)
                val sdkInt = PlatformInfo.sdkInt
                val listener = errorHandler.listener
                // This is the counterpart of AsyncActionDispatcher opcode 2, reporting that an
                // audio track was initialized instead of released.
                listener.owner.analyticsListener.onAudioTrackInitialized(config)
            }

            2 -> {
                val (dispatcher, videoSize) = (first as VideoEventDispatcher) to (second as VideoDimensions?)
                val sdkInt = PlatformInfo.sdkInt
                val engine = dispatcher.listener.owner
                // A null size throws NullPointerException at the !! before anything is sent to the
                // engine's listeners.
                engine.listeners.sendEvent(25, ActionCallbackHandler(videoSize!!, 2))
            }

            // Opcodes 3 to 14 only cast and forward to methods outside this class; the nullable
            // casts let null arguments through.
            3 -> com.applovin.impl.adview.a_2.u(
                first as com.applovin.impl.adview.a_2?,
                second as WebView?
            )

            4 -> com.applovin.impl.mediation.g_2.s(
                first as com.applovin.impl.mediation.g_2?,
                second as Activity?
            )

            5 -> AppLovinAdServiceImpl.c(
                first as AppLovinAdServiceImpl?,
                second as p9_2?
            )

            6 -> j_2.h(
                first as j_2?,
                second as AppLovinSdk.SdkInitializationListener?
            )

            7 -> ImageViewUtils.g(first as Uri?, second as ImageView?)
            8 -> AppLovinAdapterAdViewListener.a(
                first as AppLovinAdapterAdViewListener?,
                second as AppLovinAd?
            )

            9 -> (first as la).f(second as String?)
            10 -> Gb.a(first as Gb?, second)
            11 -> i1_2.a(
                first as i1_2?,
                second as AdMetaInfo?
            )

            12 -> o0_2.a(first as j7_2?, second as w0_2?)
            13 -> u0_2.b(first as w0_2?, second as WeakReference<*>?)
            14 -> w0_2.b(first as w0_2?, second as S9?)
            else -> {
                val (snackbarBuilder, activity) =
                    (first as SnackbarBuilder) to (second as Activity)
                // Every opcode above 14, and any negative one, comes here. The view is removed
                // only while it is attached to a window, so a snackbar that is detached or already
                // removed is left alone.
                if (snackbarBuilder.isAttachedToWindow) {
                    activity.windowManager.removeViewImmediate(
                        snackbarBuilder
                    )
                }
            }
        }
    }
}
