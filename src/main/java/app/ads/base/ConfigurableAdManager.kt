package app.ads.base

import android.app.Activity

/**
 * 配置化广告管理器基类
 * 供 Banner/插屏等具体管理器继承
 */
abstract class ConfigurableAdManager : BaseAdManager() {

    /** 预加载广告 */
    open fun preload(activity: Activity) {}

    /** 底部样式的原生广告布局 */
    open val bottomLayoutRes: Int = 0

    /** 原生广告布局 */
    open val layoutRes: Int = 0
}
