package adload

import app.ads.listener.AdEventCallback

/**
 * Callback invoked when an ad request fails.
 *
 * @param tag An identifier or name for the ad request.
 */
internal class FailedCallback(private val tag: String) : (AdEventCallback) -> Unit {

    /**
     * The message embeds the tag: "home" gives "loadAd: home failed".
     */
    override fun invoke(callback: AdEventCallback) {
        callback.onFailed("loadAd: $tag failed")
    }
}
