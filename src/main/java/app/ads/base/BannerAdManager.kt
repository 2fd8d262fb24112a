/*
 * Loads one adaptive AdMob banner and moves it into a caller's container. loadBanner initializes
 * first, then skips if a load is in flight, reuses the stored view if one already loaded, or
 * refuses when the click limit is hit. Otherwise it builds a fresh AdView wired to a
 * BannerAdListener, which stores the view and places it on success. destroy clears the loading
 * flag and the stored view, so the next call loads again.
 */
package app.ads.base

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import startup.AdInitializer

/**
 * AdMob Banner 广告管理器
 * 继承配置化管理器基类，实现横幅广告的尺寸生成、加载、展示和销毁逻辑
 */
abstract class BannerAdManager : ConfigurableAdManager() {

    /** Banner 广告视图实例 */
    var adView: AdView? = null

    /**
     * The view is stored only by BannerAdListener.onAdLoaded, so true means a finished load.
     */
    override fun isLoaded(): Boolean = adView != null

    override fun destroy(context: Context?) {
        try {
            loading = false
            adView?.a()
            adView = null
            tag + ":destroy"
        } catch (e: Exception) {
            loading = false
            e.printStackTrace()
        }
    }

    /**
     * 加载并展示 Banner 广告到指定容器
     */
    fun loadBanner(activity: Activity, adLayout: CardView?) {
        val context = activity.applicationContext ?: return
        AdInitializer.initialize(context)
        loadAndShowBannerIfNeeded(activity, adLayout)
    }

    /** 实现内部统一的加载与展示逻辑 */
    private fun loadAndShowBannerIfNeeded(activity: Activity, adLayout: CardView?) {
        val context = activity.applicationContext ?: return
        // 正在加载时直接返回，避免重复触发
        if (this.loading) return
        // 已存在缓存广告：直接展示，不重复加载
        if (isLoaded()) {
            if (adLayout != null) showInto(context, adLayout)
            return
        }
        // 点击限流：禁止加载
        if (isClickLimited(context)) {
            rejectLoadForClickLimit(context)
            return
        }

        // Each load gets its own AdView, which becomes the manager's adView only after onAdLoaded.
        val adView = AdView(activity)

        val adListener = BannerAdListener(
            manager = this,
            adView = adView,
            container = adLayout,
            context = context
        )

        try {
            val adId: String? = getAdUnitId(context)
            adView.setAdUnitId(adId)
            adView.setAdSize(createAdSize(activity))
            val builder = AdRequest.Builder()

            // 绑定监听：统一由 BannerAdListener 处理生命周期与收益
            adView.setAdListener(adListener)
            listener?.onLoading(context)

            this.tag + " load"
            val adRequest: AdRequest = AdRequest(builder)
            adView.loadAd(adRequest)
            // loading stays true until the listener reports loaded or failed.
            this.loading = true
        } catch (e: Throwable) {
            e.printStackTrace()
            adView.a()
            destroy(context)
            this.loading = false
        }
    }

    /** 将 Banner 视图展示到指定容器（会移除已有子视图） */
    fun showInto(context: Context, adLayout: ViewGroup) {
        try {
            val bv = adView
            if (bv != null) {
                // The view is detached first because a view that has a parent cannot be added to
                // another ViewGroup; this also empties that old parent.
                val parent = bv.parent as ViewGroup?
                parent?.removeAllViews()
                // 重新展示：清空容器后添加 Banner 视图
                adLayout.removeAllViews()
                adLayout.addView(bv)
                listener?.onViewPlaced(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            destroy(context)
            listener?.onViewPlaced(false)
        }
    }

    companion object {
        /**
         * 创建适配当前屏幕的 AdSize
         * 自动转换 DP
         */
        @JvmStatic
        fun createAdSize(activity: Activity): AdSize {
            val context = activity.applicationContext
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            // Width in dp, for example 1080 px at density 2.625 gives 411 after truncation, which
            // is passed with the context to AdSize.a.
            val adWidth = (widthPixels / density).toInt()
            val size: AdSize = AdSize.a(context, adWidth)
            "${size.f(context)} # ${size.c(context)}"
            "${size.a} # ${size.b}"
            return size
        }
    }
}
