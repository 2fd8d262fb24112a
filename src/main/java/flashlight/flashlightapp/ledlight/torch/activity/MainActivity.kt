package flashlight.flashlightapp.ledlight.torch.activity

import ads.HomeBannerAd
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.bubble.ActionCallbackHandler
import app.bubble.AppUpgradeCallback
import app.bubble.CallbackAdapter
import app.bubble.DeepLinkNavigator
import app.bubble.DeferredTaskRunnable
import app.bubble.MainActivityClickListener
import app.bubble.MainActivityRunnable
import app.bubble.MultiCallbackHandler
import app.bubble.PaddingLayoutListener
import app.bubble.SlideInBothLayoutListener
import app.bubble.BottomPanelSlideInListener
import app.bubble.TaskFunction
import app.bubble.ToggleSelectionRunnable
import app.flashing.FlashTorchCallback
import app.flashing.FlashingHelper
import app.flashing.PermissionSettings
import app.flashing.QuitRateCheckTask
import app.flashing.ScreenLightCheckTask
import app.flashing.UpdateCheckListener
import app.update.ActionDispatcher
import app.update.AppUpdateHelper
import app.update.UpdateStatusLambda
import app.prefs.AppSettings
import core.SoundPlayer
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertActivity
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ScreenLightListActivity
import flashlight.flashlightapp.ledlight.torch.databinding.ActivityMainBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class MainActivity : BaseActivity() {

    private var currentLevel = 1

    val level: Int
        get() = currentLevel

    var lightOn = false

    var seekTouched = false

    var pendingSync = false

    val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.bind(ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content).getChildAt(0))
    }

    private val handler = Handler(Looper.getMainLooper())

    private val flashListener = object : FlashListener {
        override fun onTorchModeChanged(enabled: Boolean) {
            // SOS and strobe switch the torch themselves; only a steady or dark switch follows it
            if (level == 1 || !lightOn) handler.post(DeferredTaskRunnable(0, this@MainActivity, enabled))
        }

        override fun invoke(enabled: Boolean) {
            handler.post(ToggleSelectionRunnable(this@MainActivity, enabled))
        }
    }

    private val torchCallback = FlashTorchCallback()

    private val screenLightLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            MultiCallbackHandler(this, 0).a(it)
        }

    private val pageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ActionCallbackHandler(this, 0).a(it)
        }

    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            ActionDispatcher(this, 8).onActivityResult(it)
        }

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            CallbackAdapter(this, 0).a(it)
        }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initViews(savedInstanceState: Bundle?) {
        FlashingHelper.flashListener = flashListener
        FlashingHelper.getCameraManager(this)?.registerTorchCallback(torchCallback, handler)
        PermissionSettings.notificationPermissionLauncher = notificationPermissionLauncher
        PermissionSettings.settingsLauncher = settingsLauncher
        binding.lightSwitch.setOnClickListener {
            lightOn = !lightOn
            if (AppSettings.soundEffect) SoundPlayer.play(SoundPlayer.toggleSound)
            FlashingHelper.handleFlashByLevel(this, level, lightOn)
            updateLightUi()
            lifecycleScope.launch { loadOrShowSwitchInterstitial() }
        }
        val items = binding.levelSelector.levelItems
        for (i in 0 until items.childCount) {
            items.getChildAt(i).setOnClickListener(MainActivityClickListener(this, i))
        }
        binding.levelSelector.levelTrack.viewTreeObserver.addOnGlobalLayoutListener(PaddingLayoutListener(this))
        val seekBar = binding.seekLayout.seekBar
        seekBar.max = 9
        seekBar.progress = currentLevel
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) setLevel(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekTouched = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekBar.isEnabled = false
                handler.postDelayed(MainActivityRunnable(this@MainActivity, 1), 300L)
            }
        })
        binding.bottomBar.viewTreeObserver.addOnGlobalLayoutListener(SlideInBothLayoutListener(this))
        binding.bottomPanel.viewTreeObserver.addOnGlobalLayoutListener(BottomPanelSlideInListener(this))
        binding.screenLightTab.setOnClickListener {
            markScreenLightTabNewShown()
            screenLightLauncher.launch(Intent(this, ScreenLightListActivity::class.java))
        }
        binding.morseTab.setOnClickListener {
            pageLauncher.launch(Intent(this, MorseActivity::class.java))
        }
        binding.flashAlertTab.setOnClickListener {
            markFlashAlertTabNewShown()
            pageLauncher.launch(Intent(this, FlashAlertActivity::class.java))
        }
        binding.settingsTab.setOnClickListener {
            pageLauncher.launch(Intent(this, SettingsActivity::class.java))
        }
        binding.mapEntry.setOnClickListener {
            setMapHintVisible(this, false)
            startActivity(
                Intent(this, MapsActivity::class.java)
                    .putExtra("openLight", lightOn)
                    .putExtra("lightLevel", level)
            )
        }
        binding.tipView.setOnClickListener { UpdateStatusLambda(this, 1).invoke(it) }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lifecycleScope.launch {
                    if (!QuitRateCheckTask(this@MainActivity).check()) finish()
                }
            }
        })
        if (AppSettings.automaticOn) {
            lightOn = true
            FlashingHelper.handleFlashByLevel(this, level, true)
        }
        updateLightUi()
        handleDeepLink(intent)
    }

    override fun initData() {
        lifecycleScope.launch { InitDataCoroutine() }
        if (AppSettings.firstIntoAppTime == 0L) {
            AppSettings.firstIntoAppTime = System.currentTimeMillis()
        }
        TaskFunction(GdprFinishAction(this), 0).invoke()
        HomeBannerAd.show(this)
        AppUpdateHelper.checkForUpdate(UpdateCheckListener(this, AppUpgradeCallback(this)))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    override fun onStop() {
        super.onStop()
        if (!AppSettings.leaving && lightOn) {
            lightOn = false
            FlashingHelper.handleFlashByLevel(this, level, false)
            updateLightUi()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FlashingHelper.getCameraManager(this)?.unregisterTorchCallback(torchCallback)
        if (FlashingHelper.flashListener === flashListener) {
            FlashingHelper.flashListener = null
        }
    }

    fun setLevel(index: Int) {
        currentLevel = index
        if (!seekTouched) {
            binding.seekLayout.seekBar.progress = index
        }
        if (lightOn) {
            FlashingHelper.handleFlashByLevel(this, level, true)
        }
        updateLightUi()
    }

    fun updateLightUi() {
        binding.lightSwitch.isSelected = lightOn
        val items = binding.levelSelector.levelItems
        for (i in 0 until items.childCount) {
            items.getChildAt(i).isSelected = i == currentLevel
        }
    }

    private fun handleDeepLink(intent: Intent?) {
        val action = intent?.getStringExtra(RoutingActivity.EXTRA_ACTION) ?: return
        intent.removeExtra(RoutingActivity.EXTRA_ACTION)
        DeepLinkNavigator(action, this).invoke()
    }

    interface FlashListener {
        fun onTorchModeChanged(enabled: Boolean)

        operator fun invoke(enabled: Boolean)
    }

    class ScreenLightResultCoroutine(
        private val activity: MainActivity,
        completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            ScreenLightCheckTask(activity).check()
        }
    }

    companion object {
        fun animateTipView(activity: MainActivity, show: Boolean) {
            val tip = activity.binding.tipView
            tip.animate().cancel()
            if (show) {
                tip.alpha = 0f
                tip.visibility = View.VISIBLE
                tip.animate().alpha(1f).setDuration(300L).start()
            } else {
                tip.animate().alpha(0f).setDuration(300L)
                    .withEndAction { tip.visibility = View.GONE }.start()
            }
        }

        fun setMapHintVisible(activity: MainActivity, visible: Boolean) {
            val tip = activity.binding.tipView
            tip.animate().cancel()
            tip.alpha = 1f
            tip.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
