/*
 * Shows the screen-light menu, where each tile opens a screen-light activity and the level tile
 * first needs the microphone permission. onStart stores result launchers in the shared
 * PermissionLaunchers holder, and the level tile puts a LevelNavigator into
 * PermissionLaunchers.screenLightState before checking permission. Either the granted path or a
 * later launcher callback invokes that state. initViews also shrinks the icons on small screens,
 * logs show and click events, loads an interstitial on first creation, and then either hides the
 * ad card or shows a native ad through a static FrontLightNativeAd listener that onDestroy clears.
 * onResume also runs a check through Verifier.
 */
package flashlight.flashlightapp.ledlight.torch.activity.screenlight

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import activitytrack.ActivityTracker
import app.screenlight.ScreenLightListAdListener
import ads.AbTestHelper
import ads.FrontLightNativeAd
import ads.InterstitialAdLoader
import apptrack.AppTracker
import billing.PurchaseStore
import click.setOnThrottleClickListener
import app.flashlight.core.AppConfig
import app.flashlight.core.EventSender
import databinding.ScreenLightListBinding
import app.debug.DebugSettings
import app.dialog2.MicPermissionDialog
import app.logging.Logger
import pagetrack.PageTracker
import app.flashing.PermissionLaunchers
import app.flashing.RecordAudioPermissionCallback
import prefkey.PrefKeyBuilder
import ui.StatusBarUtils
import app.prefs.AppSettings
import screen.ScreenUtils
import security.Verifier
import viewutil.findRootView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.BaseActivity

/**
 * 屏幕灯列表页面 Activity
 * 使用ViewBinding和BaseActivity架构，展示各种屏幕灯功能选项
 */
class ScreenLightListActivity : BaseActivity() {
    
    /**
     * Binds to the root view that findRootView returns for this activity instead of inflating a
     * new layout, so the exposed views are the ones already set as content.
     */
    val binding: ScreenLightListBinding by viewBinding { activity: ComponentActivity ->
        ScreenLightListBinding.bind(findRootView(activity))
    }

    companion object {}
    
    override fun onDestroy() {
        super.onDestroy()
        // The listener is static, so it is cleared before destroy to stop the shared native ad
        // object from holding this finished activity.
        FrontLightNativeAd.screenLightListListener = null
        FrontLightNativeAd.destroy(this)
    }

    override fun onResume() {
        super.onResume()
        AppTracker.track(this)

        // Takes a 31-character slice (indices 998 to 1028) of the string from Verifier.getVerifier
        // and compares its UTF-8 bytes with a reference array; a mismatch calls
        // Verifier.onFailure.
        try {
            val message = Verifier.getVerifier(this)
            val sub = message.substring(998, 1029)
            val bMsg = sub.toByteArray(Charsets.UTF_8)
            val oMsg = "".toByteArray(Charsets.UTF_8)

            // The parity of the current millisecond picks between a partial and a full comparison,
            // so which check runs changes from one resume to the next.
            val timestamp = System.currentTimeMillis() % 2 == 0L
            if (timestamp) {
                // 只比较随机长度的前缀
                val last = Verifier.random.nextInt(0, bMsg.size / 2)
                var verify = true
                var index = 0
                while (index <= last) {
                    if (bMsg[index] != oMsg[index]) {
                        verify = false
                        break
                    }
                    index++
                }
                if (!verify) Verifier.onFailure()
            } else {
                // contentEquals needs equal lengths as well as equal bytes, so this branch checks
                // the whole slice.
                val contentEquals = oMsg.contentEquals(bMsg)
                if (!contentEquals) Verifier.onFailure()
            }
        } catch (e: Exception) {
            // Any exception here, such as substring throwing on a string shorter than 1029
            // characters, is treated as a failure too.
            e.printStackTrace()
            Verifier.onFailure()
        }
    }
    
    /**
     * 初始化权限启动器
     * 初始化屏幕灯列表页面的权限请求启动器
     */
    override fun onStart() {
        super.onStart()
        
        // 初始化权限启动器
        PermissionLaunchers.overlaySettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val granted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
            if (granted) {
                PermissionLaunchers.screenLightState?.invoke(true)
            }
        }
        // The permission result goes straight through, so a denial invokes screenLightState with
        // false, unlike the settings path above.
        PermissionLaunchers.recordAudioLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            PermissionLaunchers.screenLightState?.invoke(granted)
        }
    }
    
    /**
     * 获取布局ID
     * @return 返回布局资源ID
     */
    override fun getLayoutId(): Int = R.layout.screen_light_list
    
    /**
     * 初始化数据
     * 在后台设置标记并上报页面事件
     */
    override fun initData() {
        // The flag write is launched in lifecycleScope on the IO dispatcher, so it is cancelled if
        // the activity is destroyed before the coroutine runs.
        lifecycleScope.launch(Dispatchers.IO) {
            AppSettings.shouldSendEventForMain = true
        }
        EventSender.sendPermanentNotibarShow(this, "goto_screen_light")
    }
    
    /**
     * 初始化视图
     * 设置UI组件、点击事件等
     * @param savedInstanceState 保存的状态，用于恢复Activity状态
     */
    override fun initViews(savedInstanceState: Bundle?) {
        PageTracker.track(this)
        ActivityTracker.track(this)

        // On small screens the vertical gaps shrink and all six icons become squares of
        // R.dimen.dp_50, so the tiles fit without scrolling.
        if (ScreenUtils.isSmallScreen(this)) {
            binding.icon2.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = resources.getDimensionPixelSize(R.dimen.dp_16)
            }
            binding.textView1.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = resources.getDimensionPixelSize(R.dimen.dp_2)
            }
            binding.icon5.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = resources.getDimensionPixelSize(R.dimen.dp_48)
            }
            binding.textView2.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = resources.getDimensionPixelSize(R.dimen.dp_2)
            }

            binding.icon2.updateLayoutParams {
                val size = resources.getDimensionPixelSize(R.dimen.dp_50)
                height = size
                width = size
            }
            binding.icon1.updateLayoutParams {
                val size = resources.getDimensionPixelSize(R.dimen.dp_50)
                height = size
                width = size
            }
            binding.icon6.updateLayoutParams {
                val size = resources.getDimensionPixelSize(R.dimen.dp_50)
                height = size
                width = size
            }
            binding.icon5.updateLayoutParams {
                val size = resources.getDimensionPixelSize(R.dimen.dp_50)
                height = size
                width = size
            }
            binding.icon4.updateLayoutParams {
                val size = resources.getDimensionPixelSize(R.dimen.dp_50)
                height = size
                width = size
            }
            binding.icon3.updateLayoutParams {
                val size = resources.getDimensionPixelSize(R.dimen.dp_50)
                height = size
                width = size
            }
        }

        // Every tile passes the same 600L value to the throttle listener and logs a constant event
        // plus a screen_light event before navigating.
        binding.colorLayer.setOnThrottleClickListener(600L) {
            EventSender.logConstantEvent(this, "scolor_click_first")
            EventSender.logEvent(this, "screen_light", "scolor_click")
            startActivity(Intent(this, ColorAndBulbActivity::class.java))
        }
        binding.bulbLayer.setOnThrottleClickListener(600L) {
            EventSender.logConstantEvent(this, "sbulb_click_first")
            EventSender.logEvent(this, "screen_light", "sbulb_click")
            val intent = Intent(this, ColorAndBulbActivity::class.java)
            // Bulb mode reuses ColorAndBulbActivity and is told apart only by this extra; the
            // color tile leaves it unset.
            intent.putExtra("isBulb", true)
            startActivity(intent)
        }
        binding.trafficLayer.setOnThrottleClickListener(600L) {
            EventSender.logConstantEvent(this, "straffic_click_first")
            EventSender.logEvent(this, "screen_light", "straffic_click")
            startActivity(Intent(this, TrafficActivity::class.java))
        }
        binding.shakeLayer.setOnThrottleClickListener(600L) {
            EventSender.logConstantEvent(this, "sshake_click_first")
            EventSender.logEvent(this, "screen_light", "sshake_click")
            startActivity(Intent(this, ShakeActivity::class.java))
        }
        binding.levelLayer.setOnThrottleClickListener(600L) {
            EventSender.logConstantEvent(this, "slevel_click_first")
            EventSender.logEvent(this, "screen_light", "slevel_click")

            // The navigator is stored before the check, so whichever path invokes screenLightState
            // later targets it: the granted branch here or the launchers registered in onStart.
            PermissionLaunchers.screenLightState = LevelNavigator(this)
            val hasPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
            Logger.forest.logVerbose("hasPermission = $hasPermission")
            if (hasPermission) {
                PermissionLaunchers.screenLightState?.invoke(true)
            } else {
                // Without the permission, a dialog with the shared RecordAudioPermissionCallback
                // is shown, and navigation then depends on the launcher results.
                MicPermissionDialog(this, RecordAudioPermissionCallback.instance).show()
            }
        }
        binding.fluidLayer.setOnThrottleClickListener(600L) {
            EventSender.logConstantEvent(this, "sfluid_click_first")
            EventSender.logEvent(this, "screen_light", "sfluid_click")

            startActivity(Intent(this, FluidActivity::class.java))
        }

        EventSender.logConstantEvent(this, "screen_show_first")
        EventSender.logEvent(this, "screen_light", "screen_show")

        // 插屏广告
        if (savedInstanceState == null) {
            // A non-null savedInstanceState means the activity was recreated, for example after
            // rotation, so the interstitial loads only on first creation.
            InterstitialAdLoader.loadAd(this)
        }

        // Owning the remove-ads product or being a debug premium user hides the card and returns
        // early, so no native ad listener is set.
        if (PurchaseStore.loadPurchaseData().purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads") || DebugSettings.isPremiumUser()) {
            binding.cardView.visibility = View.GONE
            return
        }

        val expectedValue: String = PrefKeyBuilder.build("", "")
        // The native ad is shown only when the remote value from AppConfig.getConfigString matches
        // the value PrefKeyBuilder builds; otherwise the card is hidden.
        if (expectedValue == AppConfig.getConfigString(PrefKeyBuilder.build("", ""), PrefKeyBuilder.build("", ""))) {
            if (AbTestHelper.hasAbTestValue()) {
                // In the A/B variant the lottie view is removed and the card loses its radius and
                // margins, so the ad spans the card area edge to edge.
                binding.lottieView.visibility = View.GONE
                binding.cardView.radius = 0f
                binding.cardView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginStart = 0
                    marginEnd = 0
                    topMargin = 0
                    bottomMargin = 0
                }
                binding.frameLayout.updateLayoutParams<FrameLayout.LayoutParams> {
                    marginStart = 0
                    marginEnd = 0
                    topMargin = 0
                }
            }

            // 显示原生广告
            FrontLightNativeAd.screenLightListListener = ScreenLightListAdListener(this)
            // The listener is assigned before show so that callbacks fired while showing reach
            // this activity.
            FrontLightNativeAd.show(this)
        } else {
            binding.cardView.visibility = View.GONE
        }
    }

    /**
     * 设置标题栏
     */
    override fun showErrorMessage() {
        // Sets up the toolbar and status bar style, then titles the toolbar with the
        // R.string.my_dialog text.
        initToolbar()
        StatusBarUtils.applyStatusBarStyle(false, this)
        setToolbarTitle(getString(R.string.my_dialog))
    }
}
