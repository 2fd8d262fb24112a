/*
 * Runs the first-run language picker: it moves the device's current language to the top of a fixed
 * list of twenty language and flag pairs and shows them through LanguageAdapter, with the first
 * row checked. A Next control appears either as a bottom card or in the toolbar, depending on the
 * guide-language variant. A native ad card is shown, flattened or hidden depending on purchase,
 * debug and A/B state. launchGuide saves the chosen language and moves on to GuideNewUserActivity,
 * and onResume also calls it once the user returns from clicking the native ad. selectedIndex is
 * shared with the adapter, and the static references set here are cleared in onDestroy.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import app.binding.findRootView
import adsdk.AdController
import ads.AbTestHelper
import ads.LanguageGuideAd
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.constraintlayout.widget.ConstraintLayout
import billing.PurchaseStore
import app.ads.listener.AdEventCallback
import app.ads.base.BaseAdManager
import core.AdUnits
import app.flashlight.core.AppConfig
import app.flashlight.core.EventSender
import databinding.ActivityGuideLanguageBinding
import app.debug.DebugSettings
import display.DisplayHelper
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.guide.GuideNewUserActivity
import flashlight.flashlightapp.ledlight.torch.helper.AppOpenBackAdManager
import app.ads2.GuideActivityRef
import app.ads.AdAppHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.locale.LanguageOption
import app.locale.Languages
import lifecycle.ResumeHelper
import app.bubble.ActivityClickListener
import app.bubble.ButtonClickListener
import app.bubble.GuideClickListener
import locale.LocaleUtils
import app.logging.Logger
import app.prefs.AppSettings
import screen.ScreenHelper
import security.SignatureChecker
import ui.StatusBarUtils
import java.util.Locale

class GuideLanguageActivity : BaseActivity(), GuideActivityRef {
    override fun getLayoutId(): Int = R.layout.guide_language

    private val binding: ActivityGuideLanguageBinding by viewBinding { activity: ComponentActivity ->
        ActivityGuideLanguageBinding.bind(findRootView(activity))
    }

    /**
     * Order here is only the starting display order, because prepareLanguageList reorders this
     * list in place, so a given index can point at a different language after that call.
     */
    private val languages = arrayListOf(
        Languages.english to R.drawable.icon_language_en,
        Languages.portuguese to R.drawable.icon_language_pt,
        Languages.french to R.drawable.icon_language_fr,
        Languages.spanish to R.drawable.icon_language_es,
        Languages.german to R.drawable.icon_language_de,
        Languages.japanese to R.drawable.icon_language_ja,
        Languages.korean to R.drawable.icon_language_ko,
        Languages.russian to R.drawable.icon_language_ru,
        Languages.turkish to R.drawable.icon_language_tr,
        Languages.polish to R.drawable.icon_language_pl,
        Languages.italian to R.drawable.icon_language_it,
        Languages.arabic to R.drawable.icon_language_ar,
        Languages.simplifiedChinese to R.drawable.icon_language_zh,
        Languages.traditionalChinese to R.drawable.icon_language_zh_tw,
        Languages.persian to R.drawable.icon_language_fa,
        Languages.indonesian to R.drawable.icon_language_id,
        Languages.dutch to R.drawable.icon_language_nl,
        Languages.thai to R.drawable.icon_language_th,
        Languages.vietnamese to R.drawable.icon_language_vi,
        Languages.malay to R.drawable.icon_language_ms
    )
    /**
     * Position in languages of the checked row. It starts at 0, which is the current language once
     * prepareLanguageList has moved it to the front, and LanguageAdapter compares it with each
     * row's layout position.
     */
    var selectedIndex = 0
    /**
     * Set by the native ad click handler and consumed by onResume, which launches the guide once
     * the user comes back.
     */
    private var pendingNativeClick = false
    private val mAdapter: LanguageAdapter by lazy { LanguageAdapter(this, languages) }

    /**
     * Resolves a string in the given locale without touching this activity's own configuration, by
     * reading it from a context built on a copied Configuration.
     */
    fun getLocalizedString(context: Context, resId: Int, locale: Locale): String {
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return createConfigurationContext(config).resources.getString(resId)
    }

    /**
     * Compares LocaleUtils.getLanguageKey values rather than Locale objects, and returns the first
     * match or -1 when the current locale has no entry.
     */
    fun findCurrentLanguageIndex(): Int {
        for ((i, item) in languages.withIndex()) {
            if (LocaleUtils.getLanguageKey(item.first.locale) == LocaleUtils.getLanguageKey(Languages.currentLocale)) {
                return i
            }
        }
        return -1
    }

    override fun onGuideDismissed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the static listener and activity reference set in showNativeAd and
        // prepareLanguageList, so neither keeps pointing at a destroyed activity.
        LanguageGuideAd.guideListener = null
        GuideActivityRef.guideActivity = null
    }

    override fun onResume() {
        super.onResume()
        // Compares a slice of the app signature with the expected value and fails on mismatch
        try {
            // Takes the characters from index 1489 up to 1520, which is 31 characters. A shorter
            // signature throws here and lands in the catch, which also fails.
            val signature = SignatureChecker.getSignature(this).substring(1489, 1520)
            val actual = signature.toByteArray()
            val expected = "5ceb2f4b383e54700b215230b57b74e".toByteArray()
            // On even milliseconds only a prefix is compared, with a random length of up to about
            // half the bytes. Otherwise every byte must match.
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = SignatureChecker.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > limit) {
                        // 134217728 equals 0x8000000, so the xor below is zero only when the loop
                        // passed limit without a mismatch. The mismatch value 16 gives a nonzero
                        // xor and fails.
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureChecker.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                SignatureChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureChecker.fail()
        }
        ResumeHelper.onResume(this)
        // This runs only without an A/B test value, matching the click handler that sets the flag.
        // The flag is cleared first so that a later resume doesn't launch the guide again.
        if (this.pendingNativeClick && !AbTestHelper.hasAbTestValue()) {
            this.pendingNativeClick = false
            this.launchGuide(false)
        }
    }

    override fun prepareLanguageList() {
        // Registers this activity in the static reference that onDestroy clears.
        GuideActivityRef.guideActivity = this
        // Moves the current language to the top of the list
        if (findCurrentLanguageIndex() != -1) {
            // Example: with the device in German, index 4 is removed and reinserted at 0, shifting
            // English to 1, so the default selectedIndex 0 checks German.
            val currentIndex = findCurrentLanguageIndex()
            val selected = languages.removeAt(currentIndex)
            languages.add(0, selected)
        }
    }

    override fun setupContent() {
        ScreenHelper.setup(this)
        DisplayHelper.setup(this)
        // Variant B shows a Next card at the bottom, while variant A puts Next in the toolbar in
        // setupToolbar.
        if (AppConfig.getGuideLanguage(this) == "B") {
            binding.nextCard.visibility = View.VISIBLE
            binding.bottomView.visibility = View.VISIBLE
            binding.nextCard.setOnClickListener(GuideClickListener(this, 0))
        }
        binding.languageList.adapter = mAdapter
        // The same event name is sent through two different logging calls, plus a separate guide
        // event.
        EventSender.logNamedEvent(this, "language_show_first")
        EventSender.logConstantEvent(this, "language_show_first")
        EventSender.logEvent(this, "guide", "language_show")
        // The ad card stays only for users without the remove-ads purchase who are also not marked
        // premium in debug settings.
        if (!PurchaseStore.loadPurchaseData().purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads") &&
            !DebugSettings.isPremiumUser()
        ) {
            // With an A/B test value the card is laid out edge to edge, with no loading view, no
            // corner radius and no margins on the card or the ad layout.
            if (AbTestHelper.hasAbTestValue()) {
                binding.adLoading.visibility = View.GONE
                binding.adCard.radius = 0f
                val adCard: View = binding.adCard
                val cardParams = adCard.layoutParams as ConstraintLayout.LayoutParams
                cardParams.marginStart = 0
                cardParams.marginEnd = 0
                cardParams.topMargin = 0
                cardParams.bottomMargin = 0
                adCard.layoutParams = cardParams
                val adLayout: View = binding.adLayout
                val layoutParams = adLayout.layoutParams as FrameLayout.LayoutParams
                layoutParams.marginStart = 0
                layoutParams.marginEnd = 0
                layoutParams.topMargin = 0
                adLayout.layoutParams = layoutParams
            }
        } else {
            binding.adCard.visibility = View.GONE
        }
    }

    override fun setupToolbar() {
        this.initToolbar()
        StatusBarUtils.applyStatusBarStyle(false, this)
        getToolbar()?.title = getString(R.string.select_language_title)
        // Only variant A gets a toolbar Next. Both the button and its surrounding container in the
        // menu action view get listeners, the container's one built around the button.
        if (AppConfig.getGuideLanguage(this) == "A") {
            setToolbarMenu(R.menu.menu_guide)
            val toolbar = getToolbar()
            val menu = toolbar?.menu
            val menuItem = menu?.findItem(R.id.menu_next)
            val view = menuItem?.actionView
            if (view != null) {
                // The !! makes a missing view in the menu layout crash here instead of silently
                // leaving Next without a listener.
                val nextBtn = view.findViewById<Button>(R.id.guide_btn_next)!!
                nextBtn.setOnClickListener(ActivityClickListener(this, 0))
                view.findViewById<ConstraintLayout>(R.id.guide_container_next)!!
                    .setOnClickListener(ButtonClickListener(nextBtn, 0))
            }
        }
    }

    /**
     * The click listener is installed before rendering so that a click on the ad shown here is
     * caught. If no ad is loaded yet, the card becomes visible but nothing is rendered into it.
     */
    fun showNativeAd() {
        val applicationContext = this.applicationContext
        LanguageGuideAd.guideListener = object : AdEventCallback() {
            override fun onClicked() {
                if (!AbTestHelper.hasAbTestValue()) {
                    iap.IapManager.nativeAdClicked = true
                    // Starts a coroutine in GlobalScope and keeps its Job in
                    // AppOpenBackAdManager.job.
                    AppOpenBackAdManager.job = GlobalScope.launch {
                        AppOpenBackAdManager.launchedFromNative()
                    }
                    EventSender.logConstantEvent(applicationContext, "language_native_click_first")
                    EventSender.logEvent(applicationContext, "guide", "language_native_click")
                    this@GuideLanguageActivity.pendingNativeClick = true
                }
            }
        }
        binding.adCard.visibility = View.VISIBLE
        if (LanguageGuideAd.isLoaded()) {
            binding.adLayout.visibility = View.VISIBLE
            binding.adLoading.visibility = View.GONE
            // Both branches render the ad, but only the branch without an A/B value logs show
            // events, mirroring the click handler.
            if (AbTestHelper.hasAbTestValue()) {
                LanguageGuideAd.renderAd(this, binding.adLayout)
            } else {
                LanguageGuideAd.renderAd(this, binding.adLayout)
                EventSender.logConstantEvent(this, "language_native_show_first")
                EventSender.logEvent(applicationContext, "guide", "language_native_show")
            }
        }
    }

    companion object {
        // Maps a language to the index stored in the app settings
        fun languageIndex(language: LanguageOption?) = when (language) {
            // Codes are fixed per language rather than taken from list position, so reordering
            // languages doesn't change them. Example: Spanish gives 1 though it is fourth in
            // languages, while null or any unlisted option gives 0, the same as English.
            Languages.english -> 0
            Languages.spanish -> 1
            Languages.russian -> 2
            Languages.portuguese -> 3
            Languages.turkish -> 4
            Languages.polish -> 5
            Languages.french -> 6
            Languages.italian -> 7
            Languages.arabic -> 8
            Languages.german -> 9
            Languages.simplifiedChinese -> 10
            Languages.traditionalChinese -> 11
            Languages.korean -> 12
            Languages.persian -> 13
            Languages.indonesian -> 14
            Languages.dutch -> 15
            Languages.japanese -> 16
            Languages.thai -> 17
            Languages.vietnamese -> 18
            Languages.malay -> 19
            else -> 0
        }
    }

    fun launchGuide(animate: Boolean) {
        // Any failure, including a selectedIndex outside the list, is logged and swallowed, which
        // leaves the user on this screen.
        try {
            AdAppHelper.saveLanguageIndex(languageIndex(this.languages[this.selectedIndex].first), this)
            // This value comes from Languages.currentLocale, not from the checked row whose code
            // was saved just above.
            AppSettings.language = Languages.currentLocale.language
            AdController.getInstance().preload(this, AdUnits.get(), true)
            startActivity(Intent(this, GuideNewUserActivity::class.java))
            // Animation is skipped when onResume calls this after a native ad click.
            if (!animate) {
                overridePendingTransition(0, 0)
            }
            finish()
        } catch (e: Throwable) {
            Logger.forest.error(e)
        }
    }
}
