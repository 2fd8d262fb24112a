package ads

import android.content.Context
import app.ads.listener.AdEventCallback

class DelegatingAdListener(private val delegate: GuideBottomNativeAd) : AdEventCallback() {

    override fun onClicked() {
        delegate.listener2?.onClicked()
    }

    override fun onClosed() {
        delegate.listener2?.onClosed()
    }

    override fun onImpression() {
        delegate.listener2?.onImpression()
    }

    override fun onFailed(errorMessage: String) {
        delegate.listener2?.onFailed(errorMessage)
    }

    override fun onLoaded(context: Context) {
        delegate.listener2?.onLoaded(context)
    }

    override fun onViewPlaced(show: Boolean) {
        delegate.listener2?.onViewPlaced(show)
    }

    override fun onLoading(context: Context) {
        delegate.listener2?.onLoading(context)
    }
}
