/*
 * Handles callbacks for one AdView requested by a BannerAdManager. A successful load hands the
 * view to the manager, clears its loading flag, places it into the container when one was given,
 * notifies the listener and attaches revenue reporting. A failed load clears loading and passes
 * the error message on. Each click is counted, and once the daily limit is reached the view is
 * detached and the manager destroyed.
 */
package app.ads.base

import android.content.Context
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import paid.PaidEventCallback

class BannerAdListener(
    private val manager: BannerAdManager,
    private val adView: AdView,
    private val container: CardView?,
    private val context: Context
) : AdListener() {

    override fun onAdLoaded() {
        // 广告加入界面 + 生命周期回调
        manager.adView = adView
        manager.loading = false
        // 禁止子视图获取焦点
        adView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        super.onAdLoaded()

        // 展示到外层容器，并回调加载完成
        container?.let { manager.showInto(context, it) }
        manager.listener?.onLoaded(context)
        manager.tag + ":onAdLoaded"
        // 收益监听绑定
        adView.setOnPaidEventListener(PaidEventCallback(manager, context, adView))
    }

    override fun onAdOpened() {
        super.onAdOpened()
        manager.tag + ":onAdOpened"
    }

    override fun onAdImpression() {
        super.onAdImpression()
        manager.listener?.onImpression()
        manager.tag + "::onAdImpression"
    }

    override fun onAdClicked() {
        super.onAdClicked()
        // Counted before the limit check, so with a limit of 10 the tenth click itself brings the
        // count to 10 and triggers destruction.
        manager.recordClick(context)
        manager.tag + ":onAdClicked"
        manager.listener?.onClicked()
        // Banner 点击上限：达到上限后立即销毁，防止继续展示或刷新
        if (manager.isClickLimited(context)) {
            try {
                val view = manager.adView
                if (view != null) {
                    val parent = view.parent as ViewGroup?
                    parent?.removeView(view)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            manager.destroy(context)
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        manager.listener?.onClosed()
        manager.tag + ":onAdClosed"
    }

    override fun onAdFailedToLoad(err: LoadAdError) {
        super.onAdFailedToLoad(err)
        // Clearing loading lets a later loadBanner call retry.
        manager.loading = false
        val msg = err.message
        manager.listener?.onFailed(msg)
        manager.tag + ":onAdFailedToLoad errorCode " + err.code + " " + msg
    }
}
