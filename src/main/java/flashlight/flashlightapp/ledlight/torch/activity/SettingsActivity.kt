/*
 * Drives the settings screen. View setup builds four sections of toggle, action and text rows and
 * hands them to the binding's container. Toggle callbacks write the new state to AppSettings and
 * log events. Purchase state from PurchaseStore, or a premium debug user, decides whether the
 * upgrade row, the banner ad and the card stay visible. Two flags, set by a privacy-policy click
 * and by RemoveAdsLiveData, are used up on the next "open_ads_close" event to show one message
 * each. Integrity checks run in setupViews and in onResume.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import ads.InterstitialAdLoader
import ads.SettingBannerAd
import app.ads2.AnalyticsManager
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.lifecycle.lifecycleScope
import billing.PurchaseStore
import app.ads.listener.AdEventCallback
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.zcy.pudding.Pudding
import common.PrefKeyBuilder
import ui.StatusBarUtils
import common.UpdateInfo
import contract.PermissionRequestContract
import app.flashlight.core.AppConfig
import app.flashlight.core.EventSender
import core.SoundPlayer
import app.debug.DebugSettings
import flashlight.flashlightapp.ledlight.torch.R
import fontcompat.FontUtils
import guard.IntegrityChecker2
import handlers.FeedbackActionRowHandler
import handlers.FloatWindowPermissionHandler
import handlers.IapActionHandler
import handlers.PolicyActionRowHandler
import handlers.ShareActionHandler
import app.bubble.SlideInLayoutListener
import app.flashing.IapHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.RemoveAdsLiveData
import app.logging.Logger
import messaging.EventCenter
import org.json.JSONObject
import app.prefs.AppSettings
import protect.IntegrityChecker3
import security.IntegrityChecker
import ui.ActionRowDescriptor
import ui.RowChangedListener
import ui.SettingsSection
import setting.TextRowDescriptor
import ui.ToggleRowDescriptor
import app.update.AppUpdateHelper
import app.update.DelegatingListener
import update.Rater
import app.update.UpdateInfoListener
import update.UpdateLauncherHolder
import update.UpdateResultCallback
import upgrade.UpdateUtils
import utils.PackageUtils
import verify.IntegrityChecker4
import java.util.Arrays
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SettingsActivity :
    BaseActivity(),
    RowChangedListener {

    /**
     * Set only by a click on the privacy policy row. It is cleared after the next "open_ads_close"
     * event shows the remove-ad message.
     */
    private var showAdOnClose = false
    /**
     * Set only when RemoveAdsLiveData emits true. It is cleared after "open_ads_close" shows the
     * "you have removed ad" message once.
     */
    private var showRemoveAdOnClose = false

    var progressDialog: ProgressDialog? = null
    /**
     * Receives the result launcher registered in setupViews. The same holder is also passed to
     * UpdateResultCallback, so the callback sees that launcher.
     */
    val permissionLauncherHolder = UpdateLauncherHolder()

    val binding by viewBinding(ActivityBindingFactory())

    /**
     * Both IDs start empty and are filled asynchronously by initData, so code that reads them
     * before those coroutines finish still sees empty strings.
     */
    var appInstanceId = ""
    var secondaryId = ""

    override fun getLayoutId() = R.layout.activity_settings

    override fun initData() {
        // The flag is written on the IO dispatcher without waiting, so the rest of initData
        // continues at once.
        lifecycleScope.launch(Dispatchers.IO) {
            AppSettings.shouldSendEventForMain = true
        }
        val self = this
        // The two child coroutines run concurrently in lifecycleScope, so either may finish first
        // and both are cancelled with the activity.
        lifecycleScope.launch {
            launch {
                // suspendCoroutine bridges the Firebase task callback: the coroutine stays
                // suspended until the task completes, then resumes with its result.
                appInstanceId = suspendCoroutine { continuation ->
                    FirebaseAnalytics.getInstance(self).appInstanceId.addOnCompleteListener {
                        continuation.resume(it.result)
                    }
                }
            }
            launch {
                secondaryId = (IapHelper.getAdvertisingIdInfo(self))
            }

        }

        // Sent on every initData call, independent of the two coroutines above.
        EventSender.sendPermanentNotibarShow(this, "goto_settings")
    }

    override fun onResume() {
        super.onResume()
        // Compares a slice of the checker's value with the expected bytes; a mismatch aborts.
        try {
            val signature = IntegrityChecker.getSignature(this).substring(738, 769)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // The parity of the current millisecond picks the mode: on even values, only a
            // random-length prefix is compared byte by byte; on odd values, the whole arrays must
            // be equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                // nextInt(0, n) gives 0 to n-1, and the loop below compares indices 0 through
                // limit inclusive.
                val limit = IntegrityChecker.random.nextInt(0, bytes.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > limit) {
                        // 134217728 is 0x8000000, so the xor below is zero only when the loop
                        // passed the limit without a mismatch; the mismatch value 16 gives a
                        // nonzero xor and calls onTampered.
                        result = 134217728
                        break
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.onTampered()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityChecker.onTampered()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.onTampered()
        }
        // This is the same check against IntegrityChecker2 with another slice. Both non-throwing
        // paths return, so it must stay the last step of onResume.
        try {
            val signature = IntegrityChecker2.getSignature(this).substring(2320, 2351)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = IntegrityChecker2.random.nextInt(0, bytes.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > limit) {
                        result = 134217728
                        break
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker2.onTampered()
                }
                return
            }
            if (!Arrays.equals(expected, bytes)) {
                IntegrityChecker2.onTampered()
            }
            return
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker2.onTampered()
        }
    }

    /**
     * The order is the integrity checks, the analytics events, the row sections, the optional
     * update row, the container styling, and then the ad setup. The container receives the
     * sections before its styling calls.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        // Compares a slice of the checker's value with the expected bytes; a mismatch aborts.
        try {
            val signature = IntegrityChecker3.getSignature(this).substring(1028, 1059)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // Uses the same random-prefix or full-compare choice as in onResume, this time against
            // IntegrityChecker3.
            if (System.currentTimeMillis() % 2 == 0L) {
                val half = bytes.size / 2
                var index = 0
                val limit = IntegrityChecker3.random.nextInt(0, half)
                var result = 0
                while (true) {
                    if (index > limit) {
                        result = 134217728
                        break
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker3.onTampered()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                IntegrityChecker3.onTampered()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker3.onTampered()
        }
        IntegrityChecker4.check(this)
        EventSender.logConstantEvent(this, "setting_show_first")
        EventSender.logEvent(this, "setting", "setting_show")

        val settingsSections = ArrayList<SettingsSection>()

        // Each toggle row is seeded from AppSettings, so on creation the checkboxes match the
        // stored values that onToggleChanged later flips.
        val section1 = SettingsSection().apply {
            sectionHeaderVisible = true
            headerTextColorId = R.color.color_header_text
            headerHeight = 22

            addItem(
                ToggleRowDescriptor(R.id.automatic_on).apply {
                    title = R.string.activate_automatically
                    summary = R.string.setting_jianting
                    isCheckboxOn = AppSettings.automaticOn
                }
            )

            addItem(
                ToggleRowDescriptor(R.id.stay_on).apply {
                    title = R.string.elas2
                    summary = R.string.leavi_desc
                    isCheckboxOn = AppSettings.leaving
                }
            )

            addItem(
                ToggleRowDescriptor(R.id.sound_on).apply {
                    title = R.string.set_sound_effect
                    isCheckboxOn = AppSettings.soundEffect
                }
            )

            addItem(
                ActionRowDescriptor(R.id.preview_view).apply {
                    title = R.string.floating_window
                    callbackListener = FloatWindowPermissionHandler(this@SettingsActivity)
                }
            )
        }

        // Unlike sections one and three, this one does not set sectionHeaderVisible. Its upgrade
        // row is removed by updateRemoveAdsMenu once ads are removed.
        val section2 = SettingsSection().apply {
            headerTextColorId = R.color.color_header_text
            headerHeight = 22
            addItem(
                ActionRowDescriptor(R.id.goto_upgrade).apply {
                    title = R.string.upgrade
                    iconResId = R.drawable.crown_svg
                    arrowResId = R.drawable.setting_arrow
                    callbackListener = IapActionHandler(this@SettingsActivity)
                }
            )

        }

        val section3 = SettingsSection().apply {
            sectionHeaderVisible = true
            headerTextColorId = R.color.color_header_text
            headerHeight = 22

            addItem(
                ActionRowDescriptor(R.id.feedback_view).apply {
                    title = R.string.setting_feedback
                    arrowResId = R.drawable.setting_arrow
                    callbackListener = FeedbackActionRowHandler(this@SettingsActivity)
                }
            )

            addItem(
                ActionRowDescriptor(R.id.review_view).apply {
                    title = R.string.rating
                    arrowResId = R.drawable.setting_arrow
                    callbackListener = Rater(this@SettingsActivity)
                }
            )

            addItem(
                ActionRowDescriptor(R.id.privacy_policy_view).apply {
                    title = R.string.setting_licence
                    arrowResId = R.drawable.setting_arrow
                    callbackListener = PolicyActionRowHandler(this@SettingsActivity)
                }
            )


            addItem(
                ActionRowDescriptor(R.id.share_view).apply {
                    title = R.string.share
                    arrowResId = R.drawable.setting_arrow
                    callbackListener = ShareActionHandler(this@SettingsActivity)
                }
            )
        }

        // registerForActivityResult throws if called once the activity is STARTED, so registration
        // must stay in this setup path and not move into a click handler.
        if (AppConfig.isOptionEnabled(AppConfig)) {
            val updateLauncher = permissionLauncherHolder

            updateLauncher.launcher = registerForActivityResult(
                PermissionRequestContract(),
                UpdateResultCallback(updateLauncher)
            )

            AppUpdateHelper.checkForUpdate(object : UpdateInfoListener {
                override fun onUpdateInfo(info: UpdateInfo?) {
                    val updateInfo = info ?: return

                    // A null info returns early. Otherwise the row is added when an update is
                    // available or the status is 11, 2, 3 or 1; for example, status 2 with no
                    // update still adds it.
                    if (!UpdateUtils.isUpdateAvailable(updateInfo) && updateInfo.status !in listOf(
                            11,
                            2,
                            3,
                            1
                        )
                    ) return

                    Logger.forest.setTag("AppUpgrade")
                    Logger.forest.logVerbose("Setting \u5c55\u793a\u5165\u53e3")
                    EventSender.logEvent(
                        this@SettingsActivity,
                        "version_update",
                        "set_update_show"
                    )

                    // The callback may fire after section3 was already given to the container, so
                    // the container's b() is invoked again afterwards, as at the end of the
                    // initial setup.
                    section3.addItem(
                        ActionRowDescriptor(R.id.share_view).apply {
                            title = R.string.update
                            arrowResId = R.drawable.setting_arrow_dot
                            callbackListener = DelegatingListener(this@SettingsActivity)
                        }

                    )
                    binding.container.b()
                }
            })
        }

        val section4 = SettingsSection().apply {
            headerTextColorId = R.color.grey

            addItem(
                TextRowDescriptor(R.id.version_view).apply {
                    val packageInfo = PackageUtils.getPackageInfo(
                        this@SettingsActivity,
                        packageName
                    )
                    // For example, versionName "1.2.3" gives "v1.2.3_A". If getPackageInfo returns
                    // null, Kotlin concatenation gives "vnull_A".
                    title = "v" + packageInfo?.versionName + "_A"
                    rowTextColorId = R.color.laumch
                    rowTextSize = 14
                }
            )
        }

        // The order of these adds is the order of the sections in the list given to the container.
        settingsSections.add(section1)
        settingsSections.add(section2)
        settingsSections.add(section3)
        settingsSections.add(section4)

        binding.container.apply {
            c = settingsSections
            d = this@SettingsActivity
        }

        val titleFont =
            FontUtils.getFont(R.font.inter_extra_bold, this@SettingsActivity)
        val subtitleFont =
            FontUtils.getFont(R.font.inter_semi_bold, this@SettingsActivity)

        // b() is invoked only after every style setter has run.
        binding.container.apply {
            setTitleStyle(titleFont)
            setSubTitleStyle(subtitleFont)
            setTitleColor(R.color.text_main)
            setTitleSize(18)
            setSubTitleColor(R.color.text_main)
            setSubTitleSize(14)
            setDividerColor(R.color.view_g)
            setDividerMarginLeft(15)
            setDividerMarginRight(18)
            b()
        }

        // Only a true value sets the flag; false or null never clears it, so it is cleared only in
        // onEvent.
        RemoveAdsLiveData().observe(this@SettingsActivity) {
            if (it == true) {
                showRemoveAdOnClose = true
            }
        }
        // Runs once during setup. The LiveData observer above does not call it again, it only sets
        // the flag.
        updateRemoveAdsMenu()
        // The listener is assigned before loadBanner, so a load that finishes quickly still
        // attaches SlideInLayoutListener to the card's view tree.
        SettingBannerAd.listener =
            object : AdEventCallback() {
                override fun onLoaded(context: Context) {
                    binding.card.viewTreeObserver.addOnGlobalLayoutListener(
                        SlideInLayoutListener(this@SettingsActivity)
                    )
                }
            }

        // An activity recreated from saved state skips both the banner load and the interstitial.
        if (savedInstanceState == null) {
            val adContainer = binding.card
            // The banner loads only when the remove-ads product is not in the purchase list and
            // the user is not a debug premium user. The interstitial is shown in either case.
            if (!PurchaseStore.getInstance().purchaseList.contains(
                    "flashlight.flashlightapp.ledlight.torch.removeads"
                ) && !DebugSettings.isPremiumUser()
            ) {
                SettingBannerAd.loadBanner(
                    this@SettingsActivity,
                    adContainer
                )
            }
            InterstitialAdLoader.showAd(this)
        }
    }

    override fun initToolbar() {
        setupToolbar()
        StatusBarUtils.applyStatusBarStyle(
            false,
            this
        )
        setToolbarTitle(getString(R.string.settings))
        inflateToolbarMenu(R.menu.menu_settings)
    }

    /**
     * The new state is always !isCheckedBefore. For example, turning on automatic mode from off
     * sets automaticOn to true and sends "automatic_on_first" plus "automatic_on" under "setting".
     * Unknown view IDs are ignored, and each cast throws if the lookup returns null or another row
     * type.
     */
    override fun onToggleChanged(
        viewId: Int,
        isCheckedBefore: Boolean
    ) {
        when (viewId) {
            R.id.automatic_on -> {
                val row =
                    binding.container.a(
                        R.id.automatic_on
                    ) as ToggleRowDescriptor
                row.isCheckboxOn = !isCheckedBefore
                AppSettings.automaticOn = !isCheckedBefore
                binding.container.c(R.id.automatic_on, row)
                val eventKey =
                    if (row.isCheckboxOn)
                        "automatic_on"
                    else
                        "automatic_off"
                EventSender.logConstantEvent(
                    this@SettingsActivity,
                    eventKey + "_first"
                )
                EventSender.logEvent(
                    this@SettingsActivity,
                    "setting",
                    eventKey
                )
            }

            R.id.stay_on -> {
                val row =
                    binding.container.a(
                        R.id.stay_on
                    ) as ToggleRowDescriptor
                row.isCheckboxOn = !isCheckedBefore
                AppSettings.leaving = !isCheckedBefore
                binding.container.c(R.id.stay_on, row)
                val eventKey =
                    if (row.isCheckboxOn) "stay_on" else "stay_off"
                EventSender.logConstantEvent(
                    this@SettingsActivity,
                    eventKey + "_first"
                )
                EventSender.logEvent(
                    this@SettingsActivity,
                    "setting",
                    eventKey
                )
            }

            R.id.sound_on -> {
                val row =
                    binding.container.a(
                        R.id.sound_on
                    ) as ToggleRowDescriptor
                row.isCheckboxOn = !isCheckedBefore
                AppSettings.soundEffect = !isCheckedBefore
                // The sound plays only when the toggle turns on, after soundEffect is already
                // stored as true.
                if (row.isCheckboxOn) {
                    SoundPlayer.play(SoundPlayer.toggleSound)
                }
                binding.container.c(R.id.sound_on, row)
                val eventKey =
                    if (row.isCheckboxOn) "sound_on" else "sound_off"
                EventSender.logConstantEvent(
                    this@SettingsActivity,
                    eventKey + "_first"
                )
                EventSender.logEvent(
                    this@SettingsActivity,
                    "setting",
                    eventKey
                )
            }
        }
    }

    /**
     * Only the privacy policy row changes state here, by arming the message for the next
     * "open_ads_close". Every other ID, version_view included, does nothing in this method.
     */
    override fun onRowClicked(viewId: Int) {
        when (viewId) {
            R.id.version_view -> return
            R.id.privacy_policy_view -> {
                showAdOnClose = true
            }
        }
    }

    /**
     * Any call posts "remove_ad" with the computed flag, whether or not the upgrade row was
     * present.
     */
    fun updateRemoveAdsMenu() {
        val isRemoved =
            PurchaseStore.getInstance().purchaseList.contains(
                "flashlight.flashlightapp.ledlight.torch.removeads"
            ) ||
                DebugSettings.isPremiumUser()

        // The safe-call chain makes this a no-op when there is no toolbar, menu or remove_ad item.
        getToolbar()?.menu?.findItem(R.id.remove_ad)?.isVisible = isRemoved

        if (isRemoved && binding.container.a(R.id.goto_upgrade) != null) {
            val sectionContainer = binding.container
            val rowToRemove = sectionContainer.a(R.id.goto_upgrade)

            if (rowToRemove != null) {
                // The row is removed from every section's rows, not only from the one that held
                // it.
                sectionContainer.c.forEach { section ->
                    section.rows.remove(rowToRemove)
                }
            }
            sectionContainer.b()
        }

        EventCenter.instance.post("remove_ad", isRemoved)
    }

    /**
     * These are the only two keys onEvent handles; any other key falls through its when with no
     * effect.
     */
    override fun getSubscribedEvents() =
        arrayOf("open_ads_close", "remove_ad")

    /**
     * The two flags are checked independently, so both messages can appear on one event. Each flag
     * is reset after its message shows, so each message appears once per time it is set.
     */
    override fun onEvent(eventKey: String, vararg params: Any) {
        when (eventKey) {
            "open_ads_close" -> {
                if (showAdOnClose) {
                    Pudding.e(
                        Pudding.create(this) {
                            setIcon(R.drawable.ace_svg)
                            setTitle(R.string.remove_ad)
                        }
                    )
                    showAdOnClose = false
                }

                if (showRemoveAdOnClose) {
                    Pudding.e(
                        Pudding.create(this) {
                            setIcon(R.drawable.ace_svg)
                            setTitle(
                                this@SettingsActivity.getString(
                                    R.string.you_have_removed_ad
                                )
                            )
                        }
                    )
                    showRemoveAdOnClose = false
                }
            }

            "remove_ad" -> {
                // The event parameters are ignored; the purchase state is read again, and only a
                // positive result destroys the banner and hides the card.
                if (PurchaseStore.getInstance().purchaseList.contains(
                        "flashlight.flashlightapp.ledlight.torch.removeads"
                    ) ||
                    DebugSettings.isPremiumUser()
                ) {
                    SettingBannerAd.destroy(this)
                    binding.card.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner may already have been destroyed by a "remove_ad" event, so destroy can run
        // twice for one activity.
        SettingBannerAd.destroy(this)
    }

    fun savePurchaseRecord(
        productId: String,
        purchases: List<Purchase>
    ) {
        // Keeps the purchases whose b() contains productId. An empty list or no match gives null
        // below, and nothing is logged.
        val filtered =
            purchases.filter {
                it.b().contains(productId)
            }
        val latest =
            filtered.maxByOrNull {
                it.purchaseTime
            }

        latest?.let {
            val jsonObject = JSONObject().apply {
                put(PrefKeyBuilder.build("", ""), PrefKeyBuilder.build("", ""))
                put(PrefKeyBuilder.build("", ""), PrefKeyBuilder.build("", ""))
                // A null from a() is stored as an empty string so the put always gets a non-null
                // value.
                put(PrefKeyBuilder.build("", ""), it.a() ?: "")
                put(PrefKeyBuilder.build("", ""), it.purchaseToken)
                put(PrefKeyBuilder.build("", ""), it.purchaseTime)
                put(PrefKeyBuilder.build("", ""), System.currentTimeMillis())
            }
            // The record is sent as a JSON string, and the current time is captured when the
            // object is built.
            AnalyticsManager.logEvent(
                PrefKeyBuilder.build("", ""),
                jsonObject.toString()
            )
        }
    }

}
