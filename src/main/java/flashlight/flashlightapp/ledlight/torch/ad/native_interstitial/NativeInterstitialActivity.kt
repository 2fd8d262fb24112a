/*
 * Shows a full-screen native ad held in the companion's static nativeAd controller. Another screen
 * must set nativeAd before starting this activity, and the lazy ad property reads it once.
 * initData first compares a slice of the signing certificate string with a fixed value. It then
 * either finishes a recreated instance whose ad is not loaded, or reveals the ad views and shows
 * the ad once resumed. finish detaches the controller's callbacks and destroys a loaded ad before
 * closing without a transition animation.
 */
package flashlight.flashlightapp.ledlight.torch.ad.native_interstitial

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import ads.revenue.showNativeAdCoroutine
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.BaseActivity
import flashlight.flashlightapp.ledlight.torch.databinding.ActivityInterstitalBinding
import helper.ActivityHelper
import app.logging.Logger
import security.SignatureVerifier
import views.applyState
import java.util.Arrays

class NativeInterstitialActivity : BaseActivity() {
    val binding by viewBinding(ActivityInterstitalBinding::bind)
    /**
     * Read once on first access, so later changes to nativeAd do not reach this instance.
     */
    val ad by lazy {
        nativeAd
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_interstital
    }

    override fun initData(savedInstanceState: Bundle?) {
        ActivityHelper.setup(this)
        // Signing certificate check; on even milliseconds only a random-length prefix is compared
        try {
            val signature = SignatureVerifier.getSignature(this).substring(2448, 2479)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "ddcf15b31afb129528ad934372cf3de".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                // nextInt excludes its upper bound and 0..last is inclusive, so between 1 and
                // size/2 leading bytes are compared.
                val last = SignatureVerifier.random.nextInt(0, actual.size / 2)
                for (i in 0..last) {
                    if (actual[i] != expected[i]) {
                        SignatureVerifier.onTampered()
                    }
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureVerifier.onTampered()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureVerifier.onTampered()
        }
        // After recreation the static controller may no longer hold a loaded ad. Only an explicit
        // false finishes, so a null controller falls through to the display code.
        if (savedInstanceState != null && ad?.isLoaded() == false) {
            finish()
            return
        }
        try {
            binding.adNativeTv.isVisible = true
            binding.adNativeTv.applyState(true)
            binding.adNativeClose.isVisible = true
            // The ad is shown only after the activity reaches the resumed state.
            lifecycleScope.launchWhenResumed {
                this@NativeInterstitialActivity.showNativeAdCoroutine()
            }
        } catch (th: Throwable) {
            Logger.e(th)
        }
    }

    override fun finish() {
        overridePendingTransition(0, 0)
        // Clearing listener and ad before destroy leaves the shared controller with no callback
        // references after this screen closes.
        ad?.apply {
            listener = null
            this.ad = null
            if (isLoaded()) {
                destroy(this@NativeInterstitialActivity)
            }
        }
        super.finish()
    }

    /**
     * Empty, so the back button does not close this screen.
     */
    override fun onBackPressed() {}

    companion object {

        @SuppressLint("StaticFieldLeak")
        @JvmField
        var nativeAd: NativeInterstitialController? = null

    }
}
