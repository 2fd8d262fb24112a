/*
 * Declares a singleton of app-wide settings, each a mutable property delegated with a string key
 * and a default value. The helpers are either a_2.a and a_2.c, called with this object first, or
 * the e_2, f_2, g_2 and d_2 types. Callers read and assign the properties directly. The properties
 * fall into groups: first launch and language, rating prompts, upgrade dialog state, and flash
 * alert options. The single method sets one rating flag.
 */
package app.prefs

import n0.a_2
import o0.d_2
import o0.e_2
import o0.f_2
import o0.g_2

object AppSettings : a_2(0) {

    /**
     * Overrides b() from a_2 to return the constant "app_store".
     */
    override fun b(): String = "app_store"

    // default first oepn to true
    var isFirstIntoApp by a_2.a(this, "isFirstIntoApp", true)
    /**
     * Long with default 0L, so 0 comes back until a time has been assigned.
     */
    var firstIntoAppTime by f_2("firstIntoAppTime", 0L)

    // default true
    var isNewUser by a_2.a(this, "is_new_user", true)
    /**
     * The key "select_language" differs from the property name, so search by key when tracing
     * stored data; the empty default means nothing has been chosen yet.
     */
    var language by a_2.c(this, "select_language", "")
    var isChangedLanguage by a_2.a(this, "isChangedLanguage", false)

    // default true
    var automaticOn by a_2.a(this, "automatic_on", true)

    // default true
    var leaving by a_2.a(this, "stay_on_when_away", true)
    var soundEffect by a_2.a(this, "sound_effect", true)
    var isShownMainBubble by a_2.a(this, "is_shown_main_bubble", false)

    var isRatedByMainSwitch by a_2.a(this, "isRatedByMainSwitch", false)
    var isRatedByScreenLightToMain by a_2.a(this, "isRatedByScreenLightToMain", false)
    var isRatedByEnterMain by a_2.a(this, "isRatedByEnterMain", false)
    var isRatedByQuitApp by a_2.a(this, "isRatedByQuitApp", false)
    /**
     * The key uses dots where the property name uses underscores; markShowedRate4v1_2_0 at the end
     * is the only code here that assigns it.
     */
    var isShowedRate4v1_2_0 by a_2.a(this, "isShowedRate4v1.2.0", false)
    /**
     * Long with default 0L, kept beside the four isRatedBy flags above.
     */
    var lastRateTime by f_2("lastRateTime", 0L)

    var shouldSendEventForMain by a_2.a(this, "shouldSendEventForMain", true)


    /**
     * Int with default 100000, unlike the -1 and 0 defaults of the other upgrade fields.
     */
    var appUpgradeUserNum by e_2("appUpgradeUserNum", 100000)
    var appUpgradeHideVersion4Tab by a_2.c(this, "upgradeAppHideVersion4Tab", "")
    /**
     * A -1 default differs from any positive version code, so an unset value can be told apart;
     * the same holds for the -1 fields below.
     */
    var appUpgradeVersionCodeCache by e_2("appUpgradeVersionCodeCache", -1)
    var appUpgradeDialogShowTimes by e_2("appUpgradeDialogShowTimes", 0)
    var appVersion4appUpgradeDialog by e_2("appVersion4appUpgradeDialog", -1)
    var appUpgradeMethod by e_2("appUpgradeMethod", -1)
    var appUpgradeVersionCode4Install by e_2("appUpgradeVersionCode4Install", -1)


    var hasCheckedNotificationPermission by a_2.a(this, "hasCheckedNotificationPermission", false)

    var hasEventSent_no_flash_available by a_2.a(this, "hasEventSent_no_flash_available", false)
    var shownNewMark4MainTabFlashAlert by a_2.a(this, "shownNewMark4MainTabFlashAlert", false)
    var shownNewMark4MainTabScreenLight by a_2.a(this, "shownNewMark4MainTabScreenLight", false)

    // ------------------------- flashAlert starts -------------------------
    // default false
    var flashAlertSwitch4Main by a_2.a(this, "flashAlertSwitch4Main", false)
    /**
     * Defaults to true while flashAlertSwitch4Main defaults to false; the two use separate keys.
     */
    var flashAlertSwitch4MainFirstOpen by a_2.a(this, "flashAlertSwitch4MainFirstOpen", true)
    // default false
    var flashAlertSwitch4IncomingCall by a_2.a(this, "flashAlertSwitch4IncomingCall", false)
    // default false
    var flashAlertSwitch4SMS by a_2.a(this, "flashAlertSwitch4SMS", false)
    // default false
    var flashAlertSwitch4Notification by a_2.a(this, "flashAlertSwitch4Notification", false)
    var flashAlertFlashMode by e_2("flashAlertFlashMode", 1)
    // default 150
    var flashAlertFlashSpeed by f_2("flashAlertFlashSpeed", 150L)

    /**
     * Uses g_2 with an empty-string default and an extra third argument, true.
     */
    var flashAlertSelectedApps by g_2("flashAlertSelectedApps", "", true)
    // default false
    var flashAlertSwitch4DoNotDisturb by a_2.a(this, "flashAlertSwitch4DoNotDisturb", false)
    // default 22:0
    var flashAlertDoNotDisturbStart by a_2.c(this, "flashAlertDoNotDisturbStart", "22:0")
    // default 6:0
    var flashAlertDoNotDisturbEnd by a_2.c(this, "flashAlertDoNotDisturbEnd", "6:0")
    var flashAlertSwitch4PowerSaving by a_2.a(this, "flashAlertSwitch4PowerSaving", false)
    /**
     * Int with default 0.
     */
    var flashAlertPowerSavingPercentage by e_2("flashAlertPowerSavingPercentage", 0)
    var flashAlertSwitch4PhoneInUse by a_2.a(this, "flashAlertSwitch4PhoneInUse", false)
    // default true
    var flashAlertSoundMode by a_2.a(this, "flashAlertSoundMode", true)
    var flashAlertVibrateMode by a_2.a(this, "flashAlertVibrateMode", true)
    var flashAlertMuteMode by a_2.a(this, "flashAlertMuteMode", true)
    // ------------------------- flashAlert ends-------------------------


    var canShowKeepWorkingForPhonePermission by d_2("canShowKeepWorkingForPhonePermission", true, true)

    // flash alert
    var intoFlashAlertCount by e_2("intoFlashAlertCount", 0)

    // 是否为新用户 for version 128
    var isNewUserFor128 by a_2.a(this, "isNewUserFor128", false)

    /**
     * Int with default -1, a key separate from appUpgradeVersionCodeCache.
     */
    var appUpgradeLocalVersionCode by e_2("appUpgradeLocalVersionCode", -1)
    var appUpgradeShowCount by e_2("appUpgradeShowCount", 0)

    /**
     * Sets the flag to true; nothing in this object sets it back to false.
     */
    fun markShowedRate4v1_2_0() {
        isShowedRate4v1_2_0 = true
    }
}
