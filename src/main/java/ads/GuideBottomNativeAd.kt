/*
 * Defines a native ad renderer for the guide_bottom_native slot, with its own layout resources and
 * ad unit lookup. Unlike the object-based slots, it is a class, so each instance has its own
 * forwardListener. The nested DelegatingAdListener holds an instance and passes each of its seven
 * callbacks to that instance's forwardListener. If forwardListener is null, the event is dropped.
 * show only gates on the remove-ads purchase and the debug premium flag.
 */
package ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.ads.admob.NativeAdRenderer
import app.ads.listener.AdEventCallback
import billing.PurchaseStore
import app.debug.DebugSettings
import app.network.NetworkUtils
import app.util.AppUtils
import flashlight.flashlightapp.ledlight.torch.R

@SuppressLint("StaticFieldLeak")
class GuideBottomNativeAd:
    NativeAdRenderer(
    ) {
    /**
     * Read at the moment each event arrives, so it can be set or replaced after a
     * DelegatingAdListener is created.
     */
    var forwardListener: AdEventCallback? = null

    class DelegatingAdListener(
        private val delegate: GuideBottomNativeAd 
	): AdEventCallback() {
	
		override fun onClicked() {
            // The safe-call means a click with no forwardListener is silently ignored; the other
            // callbacks behave the same way.
            delegate.forwardListener?.onClicked()
	}

		override fun onClosed() {
            delegate.forwardListener?.onClosed()
	}

		override fun onImpression() {
            delegate.forwardListener?.onImpression()
	}

		override fun onFailed(errorMessage: String) {
            delegate.forwardListener?.onFailed(errorMessage)
	}

		override fun onLoaded(context: Context) {
            delegate.forwardListener?.onLoaded(context)
	}

		override fun onViewPlaced(show: Boolean) {
            delegate.forwardListener?.onViewPlaced(show)
	}

		override fun onLoading(context: Context) {
            delegate.forwardListener?.onLoading(context)
	}
	}

	override val bottomLayoutRes: Int
            get() = R.layout.native_layout_list2
	
	override val layoutRes: Int
            get() = R.layout.native_medium_ienter

	override val tag: String
            get() = "guide_bottom_native"

	/**
	 * Offline gives an empty string. Otherwise the first value loaded for this slot's key is used,
	 * falling back to the built-in id when none load.
	 */
	override fun getAdUnitId(context: Context): String {
        val appId =
                        "ca-app-pub-0000000000000000/0000000000"
		if(NetworkUtils.isOffline(context)) {
        return ""
		} else {
			val adUnits    =
                        AppUtils.loadLocalizedStrings(
                        context,
                        "R_N_sbGde",
			)
			if(adUnits .isEmpty()) {
        return appId
			} else {
        return adUnits.values.first()
			}
		}
	
	}

	/**
	 * There is no loaded check or A/B layout choice here, unlike the alert banners; the base show
	 * runs whenever both gates pass.
	 */
	override fun show(activity: Activity) {
                        if (!PurchaseStore.loadPurchaseData().purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads") &&
                            !DebugSettings.isPremiumUser()) {
                            super.show(activity)
                        }
                    }
}
