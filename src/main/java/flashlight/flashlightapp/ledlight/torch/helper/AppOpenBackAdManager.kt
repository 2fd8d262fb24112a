package flashlight.flashlightapp.ledlight.torch.helper

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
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

    val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            val wasInBackground = inBackground
            inBackground = false
            if (!wasInBackground) return
            if (IapManager.billingReady) {
                IapManager.billingReady = false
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

        override fun onStop(owner: LifecycleOwner) {
            inBackground = true
        }
    }

    suspend fun launchedFromNative() {
        IapManager.billingReady = true
        AppOpenJumpOutCheck().check()
    }
}
