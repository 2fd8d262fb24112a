package flashlight.flashlightapp.ledlight.torch.helper

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.ads.AdAppHelper
import app.debug.DebugSettings
import app.flashing.AppOpenJumpOutCheck
import billing.PurchaseStore
import flashlight.flashlightapp.ledlight.torch.activity.WelcomeBackActivity
import iap.IapManager
import kotlinx.coroutines.Job

object AppOpenBackAdManager {

    var inBackground = false

    var job: Job? = null

    val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> onForeground()
            Lifecycle.Event.ON_STOP -> inBackground = true
            else -> {}
        }
    }

    private fun onForeground() {
        val wasInBackground = inBackground
        inBackground = false
        if (!wasInBackground) return
        if (IapManager.nativeAdClicked) {
            IapManager.nativeAdClicked = false
            return
        }
        if (PurchaseStore.loadPurchaseData().purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads") ||
            DebugSettings.isPremiumUser()
        ) {
            return
        }
        val context = AdAppHelper.getAppContext()
        context.startActivity(
            Intent(context, WelcomeBackActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    suspend fun launchedFromNative() {
        IapManager.nativeAdClicked = true
        AppOpenJumpOutCheck().check()
    }
}
