/*
 * Runs once Mobile Ads initialization completes. Kind 0 casts the owner to DebugActivity and opens
 * the ad inspector with an empty callback. Any other kind only casts the owner to
 * InitListenerOwner and does nothing more. A wrong owner type throws ClassCastException.
 */
package app.debug

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import flashlight.flashlightapp.ledlight.torch.debug.DebugActivity
import startup.InitListenerOwner

class AdInspectorListener(
    private val owner: Any,
    private val kind: Int,
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus?) {
        when (kind) {
            0 -> {
                MobileAds.openAdInspector(owner as DebugActivity) { }
            }
            else -> {
                if ((owner as InitListenerOwner?) != null) {
                    Unit
                }
            }
        }
    }
}
