/*
 * Shows a native ad card through the inherited show() and then fills in its icon. The A/B test
 * flag decides whether the cached nativeAdView is kept before show() runs. If the ad's icon has no
 * drawable, the icon URI is loaded into sivIcon with Glide, or the view is hidden when there is no
 * URI.
 */
package app.ads.admob

import ads.AbTestHelper
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.ads.base.NativeCardAdManager
import app.logging.Logger
import com.bumptech.glide.Glide
import flashlight.flashlightapp.ledlight.torch.R

abstract class NativeAdRenderer : NativeCardAdManager() {
    fun renderAd(context: Context, container: FrameLayout) {
        // With no A/B test value the cached nativeAdView is cleared before show() is called, and
        // show() is passed the same flag.
        val hasAbTestValue = AbTestHelper.hasAbTestValue()
        if (!hasAbTestValue) {
            nativeAdView = null
        }
        show(context, container, hasAbTestValue)

        nativeAd?.let { nativeAd ->
            try {
                // 检查素材可用性
                if (nativeAd.icon?.drawable == null) {
                    // This step runs only when the ad supplied no icon drawable. The !! throws
                    // when the container has no sivIcon view, and the catch below logs that.
                    val imageView = container.findViewById<ImageView>(R.id.sivIcon)!!
                    val uri = nativeAd.icon?.uri
                    if (uri != null) {
                        if (context is AppCompatActivity) {
                            Glide.with(context).load(uri)
                                .into(imageView)
                        } else {
                            Glide.with(context).load(uri)
                                .into(imageView)
                        }
                    } else {
                        imageView.visibility = View.GONE
                    }
                }
            } catch (e: Throwable) {
                // Icon failures, including a missing view or a Glide error thrown here, are logged
                // and do not reach the caller of renderAd.
                Logger.forest.e(e)
            }
        }
    }
}
