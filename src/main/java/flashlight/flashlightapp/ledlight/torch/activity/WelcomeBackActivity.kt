package flashlight.flashlightapp.ledlight.torch.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import ads.NativeOpenAdLoader
import app.bubble.NativeAdRevealer
import app.bubble.WelcomeBackCallback
import app.bubble.WelcomeFinishDelay
import app.bubble.WelcomeNativeAdDelay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WelcomeBackActivity : BaseActivity() {

    var loadJob: Job? = null

    private lateinit var container: FrameLayout

    override fun initViews(savedInstanceState: Bundle?) {
        container = FrameLayout(this)
        setContentView(container)
        NativeOpenAdLoader.welcomeBackCallback = WelcomeBackCallback(this)
        loadJob = if (NativeOpenAdLoader.isLoaded()) {
            lifecycleScope.launch { WelcomeNativeAdDelay(this@WelcomeBackActivity).run() }
        } else {
            NativeOpenAdLoader.loadAd(this)
            lifecycleScope.launch { WelcomeFinishDelay(5000L, this@WelcomeBackActivity).run() }
        }
    }

    fun revealContent() {
        NativeAdRevealer(this, container).run()
    }

    override fun onDestroy() {
        super.onDestroy()
        loadJob?.cancel()
        NativeOpenAdLoader.welcomeBackCallback = null
    }
}
