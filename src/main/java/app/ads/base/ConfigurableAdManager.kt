package app.ads.base

import android.app.Activity

/**
 * 配置化广告管理器基类
 * 供 Banner/插屏等具体管理器继承
 */
abstract class ConfigurableAdManager : BaseAdManager() {

    /** 预加载广告 */
    open fun preload(activity: Activity) {}

    /** 获取最小高度阈值 */
    open val minHeight: Int = 0

    /** 获取最小宽度阈值 */
    open val minWidth: Int = 0
}
