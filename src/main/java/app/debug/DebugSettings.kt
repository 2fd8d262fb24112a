/*
 * Holds debug switches persisted in the preference store named "debug_store". Each property reads
 * and writes its own key through a delegate, so assignments persist and reads return the stored
 * value or the listed default. Most are booleans defaulting to false. The exceptions are
 * showNewUserGuideBottomAd and appUpgradeFlexible, which default to true, bannerDebugConfig, a
 * string defaulting to "[]", and openBackAdType, an int defaulting to 0.
 */
package app.debug

import prefdelegate.IntPref
import prefmodel.PrefModel

object DebugSettings : PrefModel(0) {
    override fun getStoreName(): String = "debug_store"

    var debugSwitch: Boolean by PrefModel.booleanPref(DebugSettings, "debug_switch", false)
    var showNewUserGuide: Boolean by PrefModel.booleanPref(DebugSettings, "debug_show_new_user_guide", false)

    var adjustAd: Boolean by PrefModel.booleanPref(DebugSettings, "debug_is_adjust_ad", false)

    var fullNativeDelayLoad: Boolean by PrefModel.booleanPref(DebugSettings, "isFullNativeDelayLoad", false)

    /**
     * 是否模拟全屏广告加载失败 : true -> 打开;
     */
    var fullNativeMockFail: Boolean by PrefModel.booleanPref(DebugSettings, "isFullNativeMockFail", false)

    var showNewUserGuideBottomAd: Boolean by PrefModel.booleanPref(DebugSettings, "debug_is_show_new_user_guide_bottom_ad", true)

    var screenLightLevelTest: Boolean by PrefModel.booleanPref(DebugSettings, "debug_screen_light_level_test", false)

    var appUpgradeFlexible: Boolean by PrefModel.booleanPref(DebugSettings, "app_upgrade_flexible", true)

    var mapBubble: Boolean by PrefModel.booleanPref(DebugSettings, "debug_map_bubble", false)

    /**
     * The ad debug dialog writes the bracketed list of checked choices here, in the same "[a,b]"
     * form as this default.
     */
    var bannerDebugConfig: String by PrefModel.stringPref(DebugSettings, "banner_ad_debug_config", "[]")

    var debugOpenTestIap: Boolean by PrefModel.booleanPref(DebugSettings, "debugOpenTestIap", false)

    var premiumUser: Boolean by PrefModel.booleanPref(DebugSettings, "debug_premium_user", false)
    /**
     * A plain function accessor over premiumUser.
     */
    fun isPremiumUser(): Boolean = premiumUser

    var debugOpenMemoryDialog: Boolean by PrefModel.booleanPref(DebugSettings, "debug_open_memory_dialog", false)

    var shortSplash: Boolean by PrefModel.booleanPref(DebugSettings, "debug_short_splash", false)
    var debugTestCloseLightAd: Boolean by PrefModel.booleanPref(DebugSettings, "debug_test_close_light_ad", false)

    var debugOpenAd: Boolean by PrefModel.booleanPref(DebugSettings, "debug_open_ad", false)

    var mockNativeBannerFail: Boolean by PrefModel.booleanPref(DebugSettings, "debug_mock_native_banner_fail", false)

    /**
     * Declared through IntPref with only a key, not through a PrefModel helper like the other
     * properties.
     */
    var openBackAdType: Int by IntPref("debug_open_back_ad_type", 0)
}
