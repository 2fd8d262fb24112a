/*
 * Shared base for ad managers that keeps the loading flag and listener, enforces a daily click
 * limit and reports paid events. Clicks are counted in SharedPreferences under
 * have_click_ad_times. The count resets when the stored window start falls on a different calendar
 * day and is then compared with the configured ad_click_times. The limit applies only when
 * is_support_click_limit is true in remote common_config or, failing that, in local extends_data.
 */
package app.ads.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.ads.AdAppHelper
import app.ads.listener.AdEventCallback
import app.ads.listener.StateHolder
import app.ads.max.RevenueListener
import app.util.PrefsReader
import app.util.RemoteConfig
import ads.revenue.AdValueRecorder
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import debug.DebugFlags
import org.json.JSONObject

/**
 * 广告管理器基类
 *
 *
 * 负责：广告加载、点击限流、收益上报。
 */
abstract class BaseAdManager {
    /**
     * Receives load, view, impression, click and close events; while null, those events go
     * nowhere.
     */
    @JvmField
    @set:JvmName("assignListener") var listener: AdEventCallback? = null
    var revenueListener: RevenueListener? = null

    /** 是否处于加载中（避免重复加载） */
    var loading: Boolean = false

    /** 付费事件上报开关（-1 未初始化） */
    var paidEventMode: Int = -1

    /** 获取广告位 ID（由子类提供） */
    open fun getAdUnitId(context: Context): String = ""

    abstract fun show(activity: Activity)


    /** 释放资源（子类实现具体销毁逻辑） */
    abstract fun destroy(context: Context?)

    /** 当前实例是否已持有可展示对象 */
    abstract fun isLoaded(): Boolean


    /** 注册生命周期回调 */
    open fun setListener(listener: AdEventCallback?) {
        this.listener = listener
    }


    /** 记录一次点击 */
    fun recordClick(context: Context) {
        // Nothing is counted unless the click limit is switched on.
        val supportLimit = isSupportClickLimit(context)
        if (!supportLimit) {
            return
        }

        val hasClickAdTimes = PrefsReader.getPrefs(context).getInt("have_click_ad_times", 0)
        val editor = PrefsReader.getPrefs(context).edit()
        editor.putInt("have_click_ad_times", hasClickAdTimes + 1).apply()
        tag + ":set clicked times " + (hasClickAdTimes + 1)
    }

    /** 日志标签（由子类提供） */
    abstract val tag: String


    /**
     * 是否达到点击限流上限
     *
     * @param context Context，用于读取 SharedPreferences
     * @return true 表示已限流（禁止加载/展示），false 表示可加载/展示
     */
    fun isClickLimited(context: Context): Boolean {
        // 未开启限流，直接放行
        val isSupportClickLimit = isSupportClickLimit(context)
        if (!isSupportClickLimit) {
            return false
        }

        // 每日窗口起始时间（ms）
        val lastStart = PrefsReader.getPrefs(context).getLong("last_start_click_ad_time", 0L)
        val now = System.currentTimeMillis()

        // 使用 日期=yyyy-MM-dd 来判断是否跨日重置
        val sdfDay = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val lastDateStr = sdfDay.format(Date(lastStart))
        val nowDateStr = sdfDay.format(Date(now))

        // 新的一天：清零计数并重置窗口起点
        if (lastDateStr != nowDateStr) {
            PrefsReader.getPrefs(context).edit().putInt("have_click_ad_times", 0).apply()
            PrefsReader.getPrefs(context).edit().putLong("last_start_click_ad_time", System.currentTimeMillis())
                .apply()
            // A reset day never reports the limit as reached.
            return false
        }

        // 当前已点击次数
        val clickCount = PrefsReader.getPrefs(context).getInt("have_click_ad_times", 0)
        tag + ":click times " + clickCount
        // 每日限额（优先从当前广告位配置读取）
        var maxClickLimit = 10
        val adTag = ""
        if (!TextUtils.isEmpty(adTag)) {
            maxClickLimit = PrefsReader.getConfigInt(context, adTag, "ad_click_times", 10)
        } else {
            maxClickLimit = PrefsReader.getConfigInt(context, null, "ad_click_times", 10)
        }

        // 返回是否已达上限
        return clickCount >= maxClickLimit
    }

    /** 付费事件上报 */
    fun reportPaidEvent(
        context: Context, adValue: AdValue, adId: String?,
        network: String?, adFormat: String?
    ) {
        try {
            // 首次调用时读取开关配置：0=开启，非0=关闭
            if (paidEventMode == -1) {
                paidEventMode = PrefsReader.getConfigInt(context, null, "closePaidEvent", 0)
            }
            // 若开关关闭事件上报，直接返回
            if (paidEventMode != 0) return

            val params = Bundle()
            // Micros become currency units, for example 12500 micros gives 0.0125; the currency is
            // always labeled USD.
            params.putDouble(FirebaseAnalytics.Param.VALUE, adValue.getValueMicros() / 1000000.0)
            params.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
            params.putString("adUnitId", adId)
            params.putString("format", adFormat)
            params.putString(
                "precisionType",
                when (adValue.getPrecisionType()) {
                    0 -> "UNKNOWN"
                    1 -> "ESTIMATED"
                    2 -> "PUBLISHER_PROVIDED"
                    3 -> "PRECISE"
                    else -> "Invalid"
                }
            )

            // 补充字段：广告平台（由调用方传入）
            params.putString("adNetwork", network)
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics.b(params, "Ad_Impression_Revenue")
            if (DebugFlags.enabled) {
                firebaseAnalytics.b(params, "ad_impression")
            }

            // 回调外部注册的收益记录器
            val recorder = StateHolder.state.value as AdValueRecorder?
            recorder?.invoke(context, params)

            // 收益回传
            AdAppHelper.trackAdRevenue(context, params)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Used when the click limit blocks a load: clears loading so later calls are not stuck, and
     * reports a failure to the listener.
     */
    fun rejectLoadForClickLimit(context: Context?) {
        loading = false
        if (listener != null) {
            listener!!.onFailed("load failed,click limit!")
        }
        this.tag + ":onAdFailedToLoad load failed,click limit!"
    }

    /**
     * The remote value wins only when remote config is enabled and the common_config JSON contains
     * the key; otherwise local extends_data decides, and missing data, a missing key or a parse
     * error yields false.
     */
    private fun isSupportClickLimit(context: Context): Boolean {
        if (PrefsReader.isRemoteEnabled(context)) {
            // 启用 Remote：优先从 Remote 读取，未取到再回退到本地扩展数据
            try {
                var configName = ""
                if (TextUtils.isEmpty(configName)) {
                    configName = "common_config"
                }
                val jsonConfig = RemoteConfig.getInstance().getString(configName, "")
                if (!TextUtils.isEmpty(jsonConfig)) {
                    val firebaseConfig = JSONObject(jsonConfig)
                    if (firebaseConfig.has("is_support_click_limit")) {
                        return firebaseConfig.optBoolean("is_support_click_limit", false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 从 SharedPreferences 的扩展数据读取开关
        var supportClickLimit = false
        val extendsData = PrefsReader.getPrefs(context).getString("extends_data", "")
        if (extendsData != "") {
            try {
                val json = JSONObject(extendsData)
                if (json.has("is_support_click_limit")) {
                    supportClickLimit = json.optBoolean("is_support_click_limit", false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                supportClickLimit = false
            }
        }
        return supportClickLimit
    }
}
