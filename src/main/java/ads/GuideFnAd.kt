/*
 * Sets up the guide_fn native card ad as a singleton on NativeCardAdManager, using the same layout
 * for both the main and bottom resources. Its unit id follows the offline, localized-lookup and
 * built-in fallback order used by the other slots. When the object first initializes, it sets
 * viewType to 0 and installs a single listener. That listener relays each of the seven ad events
 * to every callback currently in listeners, so any number of screens can observe one ad.
 */
package ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.ads.base.NativeCardAdManager
import app.ads.listener.AdEventCallback
import app.network.NetworkUtils
import app.util.AppUtils
import flashlight.flashlightapp.ledlight.torch.R
import java.util.concurrent.CopyOnWriteArrayList

@SuppressLint("StaticFieldLeak")
object GuideFnAd:
    NativeCardAdManager() {
    /**
     * Iteration runs over a snapshot, so adding or removing a listener during a dispatch does not
     * throw and does not affect that dispatch.
     */
    val listeners: CopyOnWriteArrayList<AdEventCallback> = CopyOnWriteArrayList ()

	override val tag: String
            get() = "guide_fn"

	/**
	 * Adds nothing to the base behaviour, so no purchase or premium check happens here.
	 */
	override fun show(activity: Activity) {
        super.show(activity)
        }

	override val bottomLayoutRes: Int
            get() = R.layout.native_layout_list3

	override val layoutRes: Int
            get() = R.layout.native_layout_list3

	override fun getAdUnitId(context: Context): String {
        val appId =
                        "ca-app-pub-0000000000000000/0000000000"
		if(NetworkUtils.isOffline(context)) {
        return ""
		} else {
			val adUnits    =
                        AppUtils.loadLocalizedStrings(
                        context,
                        "R_N_ydIde",
			)
			if(adUnits .isEmpty()) {
        return appId
			} else {
        // With more than one entry, the choice depends on the map's iteration order.
        return adUnits.values.first()
			}
		}
	
	}

	init {
        // Runs once, on the singleton's first access, so the fan-out listener is in place before
        // any show.
        viewType = 0
        // Forward every ad event to all registered listeners
        listener = object : AdEventCallback() {
			override fun onClicked() {
                for (listener in listeners) {
                    listener.onClicked()
        }
			}

			override fun onClosed() {
                for (listener in listeners) {
                    listener.onClosed()
        }
			}

			override fun onImpression() {
                for (listener in listeners) {
                    listener.onImpression()
        }
			}

			// For example, with three registered listeners a failure message reaches all three in
			// list order; with none it goes nowhere.
			override fun onFailed(errorMessage: String) {
                for (listener in listeners) {
                    listener.onFailed(errorMessage)
        }
			}

			override fun onLoaded(context: Context) {
                for (listener in listeners) {
                listener.onLoaded(context)
        }
			}

    override fun onViewPlaced(show: Boolean) {
            for (listener in listeners) {
                listener.onViewPlaced(show)
        }
    }

            override fun onLoading(context: Context) {
                for (listener in listeners) {
                    listener.onLoading(context)
        }
			}
		}
	}
}
