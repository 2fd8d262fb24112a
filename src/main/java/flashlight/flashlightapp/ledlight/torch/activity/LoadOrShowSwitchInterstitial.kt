/*
 * With the light on, only loads the interstitial; otherwise shows it unless
 * RateMainSwitchCheck.checkMainSwitch, run on the IO dispatcher, returns true.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import ads.InterstitialAdLoader
import app.flashing.RateMainSwitchCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.loadOrShowSwitchInterstitial() {
    val loader = InterstitialAdLoader
    if (lightOn) {
        loader.loadAd(this)
    } else if (!withContext(Dispatchers.IO) { RateMainSwitchCheck.checkMainSwitch(this@loadOrShowSwitchInterstitial) }) {
        loader.showAd(this)
    }
}
