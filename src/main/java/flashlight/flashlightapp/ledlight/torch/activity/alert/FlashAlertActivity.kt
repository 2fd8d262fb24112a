/*
 * Drives the flash-alert settings screen. It first reconciles the saved alert switches with the
 * phone-state and notification-listener permissions the system currently grants, then shows them
 * and writes each switch change back to AppSettings on the IO dispatcher. Rows that need a
 * permission start a request through PhonePermissionHelper or NotificationListenerSettingsOwner.
 * The result comes back either through the permission launcher registered in onStart or through
 * the isRequesting flags checked in onResume, which then check the matching switch or open the
 * apps list. The main switch gates the rows behind a mask, and the seek bar maps 50 ms steps to
 * the saved flash speed. A banner ad is set up only for users without the remove-ads purchase or
 * the debug premium flag, and is torn down in onResume and onDestroy.
 */
package flashlight.flashlightapp.ledlight.torch.activity.alert

import app.flashing.NotificationListenerSettingsOwner
import app.flashing.PhonePermissionHelper
import app.flashing.FlashingHelper
import app.flashing.FlashAlertInitializer
import app.flashlight.core.EventSender
import app.logging.Logger
import app.prefs.AppSettings
import app.update.UpdateUtils
import app.dialog2.AlertFlashModeDialog
import app.dialog2.PermissionKeepWorkingDialog
import ads.AlertMainBannerAd
import ads.AbTestHelper
import ads.InterstitialAdLoader
import backrun.BackgroundRunHelper
import billing.PurchaseStore
import app.debug.DebugSettings
import font.FontHelper
import app.binding.findRootView
import ui.MenuIconUtils
import ui.StatusBarUtils
import com.blankj.utilcode.util.RomUtils
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.BaseActivity
import flashlight.flashlightapp.ledlight.torch.databinding.ActivityFlashAlertBinding
import flashlight.flashlightapp.ledlight.torch.flashalert.ForegroundService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * "闪光提示"页面
 */
class FlashAlertActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_flash_alert
    }

    /**
     * Lazily wraps the view returned by findRootView in the generated binding rather than
     * inflating a new one.
     */
    val binding: ActivityFlashAlertBinding by viewBinding { activity: ComponentActivity ->
        ActivityFlashAlertBinding.bind(findRootView(activity))
    }

    /**
     * Shared launcher for the apps list and settings screens; its callback is empty, so whatever
     * those screens return is dropped.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

    }

    /**
     * Runs the switch setup in a coroutine and wires the main switch, flash mode, speed, test,
     * settings, guide and ad views synchronously. The row click handlers therefore exist only
     * after the coroutine reaches its Main block.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 根据当前权限校正各开关的保存状态, 然后刷新界面
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            val hasPhonePermission = ContextCompat.checkSelfPermission(
                this@FlashAlertActivity, "android.permission.READ_PHONE_STATE"
            ) == PackageManager.PERMISSION_GRANTED
            Logger.forest.logDebug("hasPermission = $hasPhonePermission")
            // Without READ_PHONE_STATE the saved incoming-call flag is cleared first, so the call
            // switch read below never starts checked while the permission is missing.
            if (!hasPhonePermission) {
                withContext(Dispatchers.IO) {
                    AppSettings.flashAlertSwitch4IncomingCall = false
                }
            }
            val enabledListenerPackages = NotificationManagerCompat.getEnabledListenerPackages(this@FlashAlertActivity)
            // Notification and SMS alerts both depend on this app being an enabled notification
            // listener; if its package is not in the enabled list, both saved flags are reset to
            // false.
            if (!enabledListenerPackages.contains(packageName)) {
                withContext(Dispatchers.IO) {
                    AppSettings.flashAlertSwitch4Notification = false
                    AppSettings.flashAlertSwitch4SMS = false
                }
            }
            // Reads the corrected flags and loads the font off the main thread; if FontHelper
            // returns null, the bold default typeface is used.
            withContext(Dispatchers.IO) {
                val isAlertOn = AppSettings.flashAlertSwitch4Main
                val isCallAlertOn = AppSettings.flashAlertSwitch4IncomingCall
                val isNotificationAlertOn = AppSettings.flashAlertSwitch4Notification
                val isPriorityAlertOn = AppSettings.flashAlertSwitch4SMS
                val typeface = FontHelper.getFont(R.font.lato_regular, this@FlashAlertActivity) ?: Typeface.DEFAULT_BOLD
                // Initial states are set before the change listeners below are attached, so
                // restoring them here writes nothing back to AppSettings.
                withContext(Dispatchers.Main) {
                    binding.mainSwitch.setTypeface(typeface)
                    binding.mainSwitch.setOn(isAlertOn)
                    binding.disabledMask.visibility = if (isAlertOn) View.GONE else View.VISIBLE
                    binding.callSwitch.isChecked = isCallAlertOn
                    binding.notificationSwitch.isChecked = isNotificationAlertOn
                    binding.prioritySwitch.isChecked = isPriorityAlertOn

                    // Clicks on the whole row are debounced at 600 ms. Unchecking needs no
                    // permission, while checking goes through the permission request and happens
                    // only in its callback.
                    UpdateUtils.setOnDebouncedClick(binding.callLayout, 600L) {
                        if (binding.callSwitch.isChecked) {
                            binding.callSwitch.isChecked = false
                        } else {
                            // The callback is stored on the shared helper and invoked from the
                            // launcher result in onStart or from the isRequesting check in
                            // onResume; it checks the switch only when permission is granted.
                            PhonePermissionHelper.onPermissionResult = { granted ->
                                if (granted) {
                                    binding.callSwitch.isChecked = true
                                }
                            }
                            PhonePermissionHelper.requestPhonePermission(this@FlashAlertActivity)
                        }
                    }
                    // Each change, whether from a row click, the main switch or a permission
                    // result, is persisted on the IO dispatcher.
                    binding.callSwitch.setOnCheckedChangeListener { _, isChecked ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            AppSettings.flashAlertSwitch4IncomingCall = isChecked
                        }
                    }

                    // Works like the call row, except listener access is read directly. With
                    // access the switch is checked at once; otherwise the request starts with type
                    // 1, which onResume matches to check this switch once access appears.
                    UpdateUtils.setOnDebouncedClick(binding.notificationLayout, 600L) {
                        if (binding.notificationSwitch.isChecked) {
                            binding.notificationSwitch.isChecked = false
                        } else if (NotificationListenerSettingsOwner.hasAccess(this@FlashAlertActivity)) {
                            binding.notificationSwitch.isChecked = true
                        } else {
                            NotificationListenerSettingsOwner.checkAccess(this@FlashAlertActivity, 1)
                        }
                    }
                    binding.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            AppSettings.flashAlertSwitch4Notification = isChecked
                        }
                    }

                    // Uses request type 2 so that onResume checks the priority switch, which is
                    // persisted as the SMS flag.
                    UpdateUtils.setOnDebouncedClick(binding.priorityLayout, 600L) {
                        if (binding.prioritySwitch.isChecked) {
                            binding.prioritySwitch.isChecked = false
                        } else if (NotificationListenerSettingsOwner.hasAccess(this@FlashAlertActivity)) {
                            binding.prioritySwitch.isChecked = true
                        } else {
                            NotificationListenerSettingsOwner.checkAccess(this@FlashAlertActivity, 2)
                        }
                    }
                    binding.prioritySwitch.setOnCheckedChangeListener { _, isChecked ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            AppSettings.flashAlertSwitch4SMS = isChecked
                        }
                    }
                }
            }
        }

        //开启闪光提示
        binding.mainSwitch.setOnToggledListener { toggleableView, isOn ->
            if (isOn) {
                // autoEnableCallAlert is cleared as soon as it is seen, so this block acts on at
                // most one toggle until something sets the flag again.
                lifecycleScope.launch(Dispatchers.IO) {
                    if (AppSettings.autoEnableCallAlert) {
                        AppSettings.autoEnableCallAlert = false
                        withContext(Dispatchers.Main) {
                            // On Xiaomi devices with phone permission, this checks the call
                            // switch, sends the alert_mainswitch_on event and shows the
                            // keep-working dialog on the Main dispatcher.
                            if (RomUtils.isXiaomi()) {
                                val hasPhonePermission = ContextCompat.checkSelfPermission(
                                    this@FlashAlertActivity, "android.permission.READ_PHONE_STATE"
                                ) == PackageManager.PERMISSION_GRANTED
                                Logger.forest.logDebug("hasPermission = $hasPhonePermission")
                                if (hasPhonePermission) {
                                    binding.callSwitch.isChecked = true
                                    EventSender.sendMainEvent(this@FlashAlertActivity, "alert_mainswitch_on")
                                    PermissionKeepWorkingDialog(this@FlashAlertActivity).showByPhonePermission()
                                }
                            }
                        }
                    }
                }
            }

            // The view and mask follow isOn right away, while the saved flag is written later on
            // IO; the mask covers the rows while the main switch is off.
            binding.mainSwitch.setOn(isOn)
            binding.disabledMask.visibility = if (isOn) View.GONE else View.VISIBLE
            if (isOn) {
                // Turning the main switch on checks the call switch only with phone permission,
                // as the call row does. Its listener then saves isCallAlertOn.
                if (PhonePermissionHelper.hasPhonePermission(this)) {
                    binding.callSwitch.isChecked = true
                }
                EventSender.sendMainEvent(this, "alert_mainswitch_on")
                PermissionKeepWorkingDialog(this).showByPhonePermission()
            }
            // The main flag is saved in both directions. Turning it off leaves the row flags
            // unchanged and only hides the rows behind the mask.
            lifecycleScope.launch(Dispatchers.IO) {
                AppSettings.flashAlertSwitch4Main = isOn
            }
        }

        //闪光提示到应用列表
        UpdateUtils.setOnDebouncedClick(binding.appsLayout, 600L) {
            //这个请求权限,权限回调结果放到页面的onResume里面关闭
            if (NotificationListenerSettingsOwner.checkAccess(this, 3)) {
                // Reached only when checkAccess returns true; otherwise onResume opens this screen
                // after access is granted, by matching request type 3.
                val intent = Intent(this, FlashAlertAppsActivity::class.java)
                activityLauncher.launch(intent)
            }
        }

        UpdateUtils.setOnDebouncedClick(binding.flashModeLayout, 600L) {
            // Only the label is updated from the chosen mode: 1 and 2 get their strings and any
            // other value clears the text. This block writes no setting.
            AlertFlashModeDialog(this) { mode ->
                binding.flashModeText.text = when (mode) {
                    1 -> getString(R.string.flash_mode_continuous)
                    2 -> getString(R.string.flash_mode_rhythmic)
                    else -> ""
                }
            }.show()
        }

        // Loads the saved mode and speed on IO, then fills the labels and attaches the seek bar
        // listener on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val flashMode = AppSettings.flashAlertFlashMode
            val flashSpeed = AppSettings.flashAlertFlashSpeed
            withContext(Dispatchers.Main) {
                binding.flashModeText.text = when (flashMode) {
                    1 -> getString(R.string.flash_mode_continuous)
                    2 -> getString(R.string.flash_mode_rhythmic)
                    else -> ""
                }
                binding.flashSpeedText.text = getString(R.string.flash_speed_ms, flashSpeed.toString())
                // 进度每一档对应 50ms
                binding.speedSeekBar.progress = (flashSpeed / 50 - 1L).toInt()
                binding.speedSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Inverse of the mapping above: progress 2 shows 2 * 50 + 50 = 150 ms.
                        // Only the label changes while dragging.
                        binding.flashSpeedText.text = getString(R.string.flash_speed_ms, (progress * 50 + 50).toString())
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        EventSender.sendMainEvent(this@FlashAlertActivity, "flashspeed_click")
                        // The speed is saved only when the touch ends, as progress * 50 + 50 ms; a
                        // null seek bar falls back to progress 2, which is 150 ms.
                        AppSettings.flashAlertFlashSpeed = (seekBar?.progress ?: 2) * 50L + 50
                    }
                })
            }
        }

        //测试按钮
        UpdateUtils.setOnDebouncedClick(binding.testButton, 600L) {
            // Sends the test_click event, then runs FlashingHelper's simulated notification.
            EventSender.sendMainEvent(this@FlashAlertActivity, "test_click")
            //测试模拟通知弹出
            FlashingHelper.simulateNotification(this@FlashAlertActivity)
        }

        UpdateUtils.setOnDebouncedClick(binding.settingsLayout, 600L) {
            val intent = Intent(this, FlashAlertSettingsActivity::class.java)
            activityLauncher.launch(intent)
        }

        //去到引导页面
        UpdateUtils.setOnDebouncedClick(binding.guideImage, 600L) {
            startActivity(Intent(this, FlashAlertGuideActivity::class.java))
        }

        // Shown on every initView call, before the ad logic runs.
        PermissionKeepWorkingDialog(this).showByIntoFlashAlert()

        // Ads are set up only when the purchase list lacks the remove-ads product id and the debug
        // premium flag is off; otherwise the ad container is hidden.
        if (!PurchaseStore.getInstance().getPurchaseList().contains("flashlight.flashlightapp.ledlight.torch.removeads")
                && !DebugSettings.isPremiumUser()) {
            // Ad initialisation and the interstitial preload run only on a fresh start, not when
            // the activity is recreated with saved state.
            if (savedInstanceState == null) {
                startup.AdInitializer.initialize(this)
                InterstitialAdLoader.loadAd(this)
            }
            // 广告加载前显示的占位动画和布局
            if (AbTestHelper.hasAbTestValue()) {
                // The AB-test value picks which loading animation and placeholder layout fill the
                // area until the banner arrives.
                binding.adLoadingAnimation.setAnimation(R.raw.banner_loading_ab)
                binding.adLoadingAnimation.playAnimation()
                binding.adLoadingContainer.addView(layoutInflater.inflate(R.layout.ad_loading_placeholder_ab, null))
            } else {
                binding.adLoadingAnimation.setAnimation(R.raw.banner_loading)
                binding.adLoadingAnimation.playAnimation()
                binding.adLoadingContainer.addView(layoutInflater.inflate(R.layout.ad_loading_placeholder, null))
            }
            // The listener is set before the isLoaded check so that a banner that loads later
            // still replaces the placeholder. It is cleared in onResume and onDestroy, which drops
            // its reference to this activity.
            AlertMainBannerAd.listener = object : app.ads.listener.AdEventCallback() { override fun onLoaded(context: android.content.Context) {
                AlertMainBannerAd.showAd(this@FlashAlertActivity, binding.bannerContainer)
                binding.adContainer.visibility = View.VISIBLE
                binding.bannerContainer.visibility = View.VISIBLE
                binding.adLoadingAnimation.visibility = View.GONE
            }}
            // An already loaded banner is shown at once; otherwise AlertMainBannerAd.show is
            // called and the listener above handles the loaded event.
            if (AlertMainBannerAd.isLoaded()) {
                AlertMainBannerAd.showAd(this, binding.bannerContainer)
                binding.adContainer.visibility = View.VISIBLE
                binding.bannerContainer.visibility = View.VISIBLE
                binding.adLoadingAnimation.visibility = View.GONE
            } else {
                AlertMainBannerAd.show(this)
            }
        } else {
            binding.adContainer.visibility = View.GONE
        }

        EventSender.sendMainEvent(this, "alert_show")
    }

    override fun onStart() {
        super.onStart()

        // Registered on every start and kept on the shared helper. A grant is logged as an event,
        // and every result, granted or not, is passed to onPermissionResult.
        PhonePermissionHelper.phoneStateLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
                EventSender.sendMainEvent(this, "phone_permission_success")
            }
            PhonePermissionHelper.onPermissionResult?.invoke(granted)
        }

        // The foreground service is started on every onStart, whatever the switch states.
        ForegroundService.start(this)
    }

    override fun onResume() {
        super.onResume()

        //关闭消息监听权限弹窗,判断权限是否开启了
        if (NotificationListenerSettingsOwner.isRequesting) {
            // The flag is reset before the check, so each request is handled once, even if access
            // is still missing.
            NotificationListenerSettingsOwner.isRequesting = false
            val enabledListenerPackages = NotificationManagerCompat.getEnabledListenerPackages(this)
            if (enabledListenerPackages.contains(packageName)) {
                EventSender.sendMainEvent(this, "noti_access_success")
                // requestType records who asked: 1 checks the notification switch, 2 the priority
                // switch, and 3 opens the apps list. Checking a switch fires its listener, which
                // saves the flag.
                when (NotificationListenerSettingsOwner.requestType) {
                    1 -> {
                        binding.notificationSwitch.isChecked = true
                    }
                    2 -> {
                        binding.prioritySwitch.isChecked = true
                    }
                    3 -> {
                        //闪光提示应用列表页面
                        val intent = Intent(this, FlashAlertAppsActivity::class.java)
                        activityLauncher.launch(intent)
                    }
                }
            }
        }

        //电话状态权限
        if (PhonePermissionHelper.isRequesting) {
            // Second path for the phone permission result, used when isRequesting was set. The
            // grant state is read again and passed to the same callback.
            PhonePermissionHelper.isRequesting = false
            val hasPhonePermission = ContextCompat.checkSelfPermission(
                this, "android.permission.READ_PHONE_STATE"
            ) == PackageManager.PERMISSION_GRANTED
            Logger.forest.logDebug("hasPermission = $hasPhonePermission")
            if (hasPhonePermission) {
                EventSender.sendMainEvent(this, "phone_permission_success")
                PhonePermissionHelper.onPermissionResult?.invoke(true)
            } else {
                PhonePermissionHelper.onPermissionResult?.invoke(false)
            }
        }

        // If the remove-ads purchase or debug premium appears while the screen is open, the banner
        // listener is cleared, the ad is destroyed and its container is hidden.
        if (PurchaseStore.getInstance().getPurchaseList().contains("flashlight.flashlightapp.ledlight.torch.removeads")
                || DebugSettings.isPremiumUser()) {
            AlertMainBannerAd.listener = null
            AlertMainBannerAd.destroy(this)
            binding.adContainer.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1001 is handled, and only an allowed background-run state sends an
        // event; other results are ignored.
        if (requestCode == 1001 && BackgroundRunHelper.getInstance().isBackgroundRunAllowed(this)) {
            EventSender.sendMainEvent(this, "backRun_success")
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing the listener first keeps a late banner load from touching this destroyed
        // activity's views.
        AlertMainBannerAd.listener = null
        AlertMainBannerAd.destroy(this)
    }

    override fun initData() {
        // Marks the screen as opened and runs FlashAlertInitializer off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            AppSettings.hasOpenedFlashAlert = true
            FlashAlertInitializer.initialize(this@FlashAlertActivity)
        }

        // Sent on every initData call, without waiting for the coroutine above.
        EventSender.sendPermanentNotibarShow(this, "goto_flash_alert")
    }

    override fun initToolbar() {
        setupToolbarNavigation()

        StatusBarUtils.applyStatusBarStyle(false, this)

        MenuIconUtils.applyIconStyle(binding.guideImage, true)

        setTitleText(getString(R.string.flash_alert_title))
    }

    companion object
}
