/*
 * Packs one deferred action into a Runnable. The constructor stores an untyped target and an
 * integer id, and run() casts the target to the type that id expects before making one call or a
 * short sequence of calls on it. Callers create an instance to run later, for example as an
 * animation end action. The id and the target's runtime type must match, or the cast throws
 * ClassCastException.
 */
package app.alert

import android.view.View
import androidx.work.CoroutineWorker
import android.webkit.WebView
import app.viewbinding.RoundTextBinding
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.inmobi.media.M6_2
import com.inmobi.media.S1_2
import com.inmobi.media.i5_2
import com.inmobi.media.l2_2
import com.inmobi.media.w0_2
import com.my.target.o2_2
import com.my.target.t4_2
import com.zcy.pudding.Pudding
import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertAppsActivity
import Q8.q0_2
import app.bridge.b0_2

// Runs the action chosen by id on the given target.
class AlertRunnable(val target: Any, val id: Int) : Runnable{
    override fun run() {
        // Ids 0 through 18 each have their own branch. Any other id, including a negative one,
        // falls to else, which casts the target to b0_2.
        when(id) {
            18 -> {
                (target as q0_2).b(null)
            }
            17 -> {
                val puddingRef = (target as Pudding)
                // The choco call with false is skipped while choco has infinite duration enabled.
                if (!puddingRef.choco.enableInfiniteDuration) {
                    puddingRef.choco.a(false)
                }
            }
            16 -> {
                j2.d_2.c(target as j2.d_2)
            }
            15 -> {
                w0_2.d(target as w0_2)
            }
            14 -> {
                l2_2.a(target as ArrayList<*>)
            }
            13 -> {
                i5_2.c(target as i5_2)
            }
            12 -> {
                S1_2.a(target as WebView)
            }
            11 -> {
                M6_2.b(target as M6_2)
            }
            10 -> {
                val worker = target as CoroutineWorker
                // onStopped is forwarded only when the worker is already marked stopped, so a
                // running worker is left untouched.
                if (worker.isStopped) {
                    worker.onStopped()
                }
            }
            9 -> {
                (target as t4_2).q()
            }
            8 -> {
                (target as o2_2).b()
            }
            7 -> {
                MaxNativeAdView.c(target as MaxNativeAdView)
            }
            6 -> {
                com.applovin.impl.sdk.network.b_2.e(target as com.applovin.impl.sdk.network.b_2)
            }
            5 -> {
                MessagingServiceImpl.c(target as AppLovinCommunicatorMessage)
            }
            4 -> {
                (target as com.applovin.exoplayer2.ui.d_2).a()
            }
            3 -> {
                (target as c8.c_2).b.e.prefetchDefaultFontManager()
            }
            2 -> {
                val fragment = target as androidx.fragment.app.j_2
                // Passes the held f_4 to S.g.b and then nulls the field, so a later run passes
                // null instead of the same value again.
                fragment.S.g.b(fragment.f_4)
                fragment.f_4 = null
            }
            1 -> {
                (target as RoundTextBinding).textView3.visibility = View.GONE
            }
            // Id 0 is the end action of the failed-ad slide in AppsNativeAdListener, and it hides
            // the ad layout once that layout has moved out of view.
            0 -> {
                (target as FlashAlertAppsActivity).binding.adLayout.visibility = View.GONE
            }
            else -> (target as b0_2).a()
        }
    }
}
