package app.ads.listener

import android.content.Context

/**
 * 广告生命周期回调
 */
abstract class AdEventCallback {
    /**
     * 广告加载失败（加载失败、点击限流等）
     */
    open fun onFailed(msg: String) {}

    /**
     * 广告加载完成
     */
    open fun onLoaded(context: Context) {}

    /**
     * 广告视图已添加到界面
     */
    open fun onViewPlaced(res: Boolean) {}

    /**
     * 开始加载广告
     */
    open fun onLoading(context: Context) {}

    /**
     * 广告关闭
     */
    open fun onClosed() {}

    /**
     * 广告展示事件（计入展示时回调）
     */
    open fun onImpression() {}

    /**
     * 广告被点击
     */
    open fun onClicked() {}
}
