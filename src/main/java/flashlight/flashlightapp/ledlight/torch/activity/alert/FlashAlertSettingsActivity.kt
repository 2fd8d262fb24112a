/*
 * Shows and edits the flash-alert settings: a do-not-disturb window set through two time pickers,
 * a power-saving switch with a brightness percentage, a phone-in-use switch, and sound, vibrate
 * and mute mode toggles. It also hosts a banner ad and an interstitial for users without the
 * remove-ads purchase or the debug premium flag. initView reads the stored settings on the IO
 * dispatcher, then fills the views on the main thread. Listeners are attached only after the views
 * hold their stored values, so that first fill writes nothing back. onResume and onDestroy take
 * the banner down again once it is no longer wanted.
 */
package flashlight.flashlightapp.ledlight.torch.activity.alert

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.ComponentActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.lifecycle.lifecycleScope
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.BaseActivity
import app.viewbinding.ActivityFlashAlertSettingsBinding
import app.alert.AlertClickDispatcher
import app.alert.AlertNativeAdCallback
import app.alert.AlertTimeClickListener
import app.alert.DisableUseSwitchListener
import app.alert.DoNotDisturbSwitchListener
import app.alert.PowerSavingSwitchListener
import ads.AlertSettingBannerAd
import ads.InterstitialAdLoader
import ads.AbTestHelper
import app.prefs.AppSettings
import ui.StatusBarUtils
import app.debug.DebugSettings
import app.flashlight.core.EventSender
import billing.PurchaseStore
import app.logging.Logger
import app.views.debouncedClick
import app.binding.findRootView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlashAlertSettingsActivity : BaseActivity() {
    /**
     * The binding is resolved from the activity's root view the first time it is used, so it must
     * not be touched before the layout from getLayoutId is set.
     */
    val binding by viewBinding { activity: ComponentActivity ->
        ActivityFlashAlertSettingsBinding.bind(findRootView(activity))
    }

    /**
     * The banner listener is cleared before the banner is destroyed, so callbacks holding this
     * activity are dropped before the ad is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        InterstitialAdLoader.onDestroy()
        AlertSettingBannerAd.listener = null
        AlertSettingBannerAd.destroy(this)
    }

    /**
     * The purchase state is checked again on every resume, so a remove-ads purchase made while
     * away hides the banner when the user returns.
     */
    override fun onResume() {
        super.onResume()
        val purchaseData = PurchaseStore.loadPurchaseData()
        if (purchaseData.purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads") || DebugSettings.isPremiumUser()) {
            AlertSettingBannerAd.listener = null
            AlertSettingBannerAd.destroy(this)
            binding.bannerAdLayer.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_flash_alert_settings
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnStartTime.debouncedClick(600L) {
            // The picker opens at the stored start time, which is read as "hour:minute"; for
            // example "22:00" gives hour 22 and minute 0.
            val hour = AppSettings.flashAlertDoNotDisturbStart.split(":")[0].toInt()
            val minute = AppSettings.flashAlertDoNotDisturbStart.split(":")[1].toInt()
            val materialTimePicker = MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(hour)
                .setMinute(minute)
                .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                .setTheme(R.style.TimePickerTheme)
                .build()
            // The chosen time is handed to AlertTimeClickListener only when the positive button is
            // pressed, and the listener gets the picker itself to read the result.
            materialTimePicker.addOnPositiveButtonClickListener(
                AlertTimeClickListener(this@FlashAlertSettingsActivity, materialTimePicker)
            )
            materialTimePicker.show(supportFragmentManager, "timePicker")
        }
        binding.btnEndTime.debouncedClick(600L) {
            val hour = AppSettings.flashAlertDoNotDisturbEnd.split(":")[0].toInt()
            val minute = AppSettings.flashAlertDoNotDisturbEnd.split(":")[1].toInt()
            val materialTimePicker = MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(hour)
                .setMinute(minute)
                .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                .setTheme(R.style.TimePickerTheme)
                .build()
            // The end-time picker has the same setup, but its positive button is routed to
            // AlertClickDispatcher instead.
            materialTimePicker.addOnPositiveButtonClickListener(
                AlertClickDispatcher(0, this@FlashAlertSettingsActivity, materialTimePicker)
            )
            materialTimePicker.show(supportFragmentManager, "timePicker")
        }

        // Settings are read on the IO dispatcher, then bound to the views on the main thread.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            // All preference reads happen in this one IO block, so the main thread never waits on
            // storage during setup.
            withContext(Dispatchers.IO) {
                val doNotDisturb = AppSettings.flashAlertSwitch4DoNotDisturb
                val powerSwitch = AppSettings.flashAlertSwitch4PowerSaving
                val progress = AppSettings.flashAlertPowerSavingPercentage
                val disableUse = AppSettings.flashAlertSwitch4PhoneInUse
                val checkedSound = AppSettings.flashAlertSoundMode
                val checkedVibrate = AppSettings.flashAlertVibrateMode
                val checkedMute = AppSettings.flashAlertMuteMode
                val timeStart = AppSettings.flashAlertDoNotDisturbStart
                val timeEnd = AppSettings.flashAlertDoNotDisturbEnd
                // Views may only be touched on the main thread, so binding and listener wiring
                // switch back to it here.
                withContext(Dispatchers.Main) {
                    binding.switchDoNotDisturb.setChecked(doNotDisturb)
                    binding.btnStartTime.setTextColor(
                        if (doNotDisturb) getColor(R.color.white) else getColor(R.color.flashlight_text_gray)
                    )
                    // When do-not-disturb is off, both time buttons are grayed and made
                    // unclickable, so their pickers cannot open.
                    binding.btnStartTime.isClickable = doNotDisturb
                    binding.btnEndTime.setTextColor(
                        if (doNotDisturb) getColor(R.color.white) else getColor(R.color.flashlight_text_gray)
                    )
                    binding.btnEndTime.isClickable = doNotDisturb
                    // The stored start time is rebuilt as two-digit fields, so "7:5" shows as
                    // "07:05". If parsing fails, the error is logged and "22:00" is shown instead.
                    runCatching {
                        val split = timeStart.split(":")
                        val hour = split[0].toInt()
                        val minute = split[1].toInt()
                        String.format("%02d:%02d", hour, minute)
                    }.onFailure {
                        Logger.forest.logDebug("timeStart = $timeStart, e = ${it}")
                    }.getOrDefault("22:00")?.also {
                        binding.btnStartTime.setText(it)
                    }
                    // The end time follows the same rule, falling back to "06:00" when parsing
                    // fails.
                    runCatching {
                        val split = timeEnd.split(":")
                        val hour = split[0].toInt()
                        val minute = split[1].toInt()
                        String.format("%02d:%02d", hour, minute)
                    }.onFailure {
                        Logger.forest.logDebug("timeEnd = $timeEnd, e = ${it}")
                    }.getOrDefault("06:00")?.also {
                        binding.btnEndTime.setText(it)
                    }
                    binding.switchPowerSaving.setChecked(powerSwitch)
                    // The label shows the stored percentage with a spaced sign, for example 30
                    // becomes "30 %".
                    binding.txtPowerSavingBrightness.setText("${progress.toString()} %")
                    // The progress is set before the seek bar listener exists, so this initial
                    // value is not saved again.
                    binding.seekbarPowerSaving.setProgress(progress)
                    binding.switchDisableUse.setChecked(disableUse)
                    binding.ivSound.setImageResource(
                        if (checkedSound) R.drawable.mode_white_select else R.drawable.mode_white_unselect
                    )
                    binding.ivVibrate.setImageResource(
                        if (checkedVibrate) R.drawable.mode_white_select else R.drawable.mode_white_unselect
                    )
                    binding.ivMute.setImageResource(
                        if (checkedMute) R.drawable.mode_white_select else R.drawable.mode_white_unselect
                    )
                    // Tapping the whole row toggles the switch, which then fires the switch's
                    // change listener, so the row and the switch share one code path.
                    binding.containerDoNotDisturb.debouncedClick(600L) {
                        binding.switchDoNotDisturb.toggle()
                    }
                    // This listener receives the binding as well as the activity, unlike the
                    // power-saving and phone-in-use listeners.
                    binding.switchDoNotDisturb.setOnCheckedChangeListener(
                        DoNotDisturbSwitchListener(binding, this@FlashAlertSettingsActivity)
                    )
                    binding.containerPowerSaving.debouncedClick(600L) {
                        binding.switchPowerSaving.toggle()
                    }
                    binding.switchPowerSaving.setOnCheckedChangeListener(
                        PowerSavingSwitchListener(this@FlashAlertSettingsActivity)
                    )
                    binding.seekbarPowerSaving.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        // This runs on every progress change, whether or not it came from the
                        // user. Each change updates the label and starts a new IO coroutine to
                        // save the value, so one drag produces one write per step.
                        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                            binding.txtPowerSavingBrightness.setText("${progress.toString()} %")
                            this@FlashAlertSettingsActivity.lifecycleScope.launch(Dispatchers.IO) {
                                AppSettings.flashAlertPowerSavingPercentage = progress
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        }
                    })
                    binding.containerDisableUse.debouncedClick(600L) {
                        binding.switchDisableUse.toggle()
                    }
                    binding.switchDisableUse.setOnCheckedChangeListener(
                        DisableUseSwitchListener(this@FlashAlertSettingsActivity)
                    )
                    // Each mode toggle runs in its own IO coroutine tied to this activity's
                    // lifecycle and is given the binding and the activity.
                    binding.containerSound.debouncedClick(600L) {
                        this@FlashAlertSettingsActivity.lifecycleScope.launch(Dispatchers.IO) {
                            SoundToggleTask(binding, this@FlashAlertSettingsActivity).toggle()
                        }
                    }
                    binding.containerVibrate.debouncedClick(600L) {
                        this@FlashAlertSettingsActivity.lifecycleScope.launch(Dispatchers.IO) {
                            VibrateToggleTask(binding, this@FlashAlertSettingsActivity).toggle()
                        }
                    }
                    binding.containerMute.debouncedClick(600L) {
                        this@FlashAlertSettingsActivity.lifecycleScope.launch(Dispatchers.IO) {
                            MuteToggleTask(binding, this@FlashAlertSettingsActivity).toggle()
                        }
                    }
                }
            }
        }

        // Ads are set up only when the remove-ads product is missing from the stored purchases and
        // the debug premium flag is off; otherwise the whole banner layer is hidden.
        val purchaseData = PurchaseStore.loadPurchaseData()
        if (!purchaseData.purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads") && !DebugSettings.isPremiumUser()) {
            // The A/B test value selects both the loading animation and which banner layout is
            // inflated into the container.
            if (AbTestHelper.hasAbTestValue()) {
                binding.lottieBannerLoading.setAnimation(R.raw.banner_loading_ab)
                binding.lottieBannerLoading.playAnimation()
                binding.bannerAdContainer.addView(layoutInflater.inflate(R.layout.admob_banner_ad, null))
            } else {
                binding.lottieBannerLoading.setAnimation(R.raw.banner_loading)
                binding.lottieBannerLoading.playAnimation()
                binding.bannerAdContainer.addView(layoutInflater.inflate(R.layout.mopub_banner_ad, null))
            }
            // The callback is registered before any load or show call, so a load that finishes
            // later can still reach this activity.
            AlertSettingBannerAd.listener = AlertNativeAdCallback(this, AlertSettingBannerAd)

            // A banner that is already loaded is placed into the placeholder at once and its views
            // are revealed. Otherwise show starts a load, and the loading animation stays visible
            // meanwhile.
            if (AlertSettingBannerAd.isLoaded()) {
                AlertSettingBannerAd.showAd(this, binding.adPlaceholder)
                showBannerViews()
            } else {
                AlertSettingBannerAd.show(this)
            }
        } else {
            binding.bannerAdLayer.visibility = View.GONE
        }
        // The interstitial is shown only on first creation, not when the activity is recreated
        // with saved state, such as after rotation.
        if (savedInstanceState == null) {
            InterstitialAdLoader.showAd(this)
        }
        // The analytics event is sent on every initView call, including recreations.
        EventSender.sendMainEvent(this, "alertset_show")
    }

    /**
     * Swaps the loading animation for the banner views; the whole layer is made visible too, since
     * it may have been hidden.
     */
    fun showBannerViews() {
        binding.bannerAdLayer.visibility = View.VISIBLE
        binding.adContainer.visibility = View.VISIBLE
        binding.adPlaceholder.visibility = View.VISIBLE
        binding.lottieBannerLoading.visibility = View.GONE
        binding.adDivider.visibility = View.VISIBLE
    }

    /**
     * Sets up the toolbar and status bar before applying this screen's title.
     */
    override fun initToolbar() {
        setupToolbar()
        StatusBarUtils.applyStatusBarStyle(false, this)
        setToolbarTitle(getString(R.string.flash_alert_settings))
    }
}
