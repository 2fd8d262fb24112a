/*
 * Shows the launch screen, runs one-time startup work and then opens either GuideLanguageActivity
 * or MainActivity. initData records first-launch and update state, starts the consent request and
 * the ad SDKs. setupSplashScreen checks the signature and free storage, plays the logo animations,
 * starts a progress animator whose end triggers navigation, and finds a camera with a flash unit.
 * Navigation goes through goToNextPage, which waits for the resumed state, and then
 * startMainActivity, which the hasNavigated flag limits to one run before the activity finishes.
 * On some devices navigation also waits for window focus, tracked in onWindowFocusChanged, and
 * onPause and onResume pause and resume the animator.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.activity.ComponentActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.lifecycle.lifecycleScope
import billing.BillingManager
import camera.CameraStatusManager
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import common.AppGlobals
import common.AppUtils
import consent.ConsentManager
import consent.ConsentUpdateFailureListener
import consent.ConsentUpdateSuccessListener
import core.AppHolder
import flash.FlashController
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.databinding.ActivitySplashBinding
import helper.CommonUtils
import host.SplashHost
import integrity.IntegrityVerifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.DebugLogger
import logging.LogWriter
import prefs.AppPrefs
import protection.ProtectionCheck
import security.SecurityCheck
import signature.SignatureVerifier
import startup.LaunchMonitor
import state.InstallFlags
import storage.SpUtils
import text.TextCodec
import timber.log.Timber
import util.AdsInitializer
import util.Analytics
import util.InstallVerifier
import util.LowStorageClickListener
import util.PageAnalytics
import util.SecurePrefs
import viewbinding.findRootView
import vip.VipManager
import java.io.File
import java.math.BigDecimal
import java.util.Arrays

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(), SplashHost {
    /**
     * Binds lazily to the activity's already inflated root view, so it is only usable once the
     * layout from getLayoutId is in place.
     */
    val binding by viewBinding { activity: ComponentActivity ->
        ActivitySplashBinding.bind(findRootView(activity))
    }
    /**
     * Its values are never read here; only its end event matters, and its duration sets how long
     * the splash stays.
     */
    private val progressAnimator = ValueAnimator.ofInt(0, 100) //进度条动画
    /**
     * Used as the duration only for users with the remove-ads purchase or VIP; everyone else gets
     * the stored splash_load_time value.
     */
    private val splashDelayMillis: Long = 3000L // 启动页显示的时间
    /**
     * When true, goToNextPage does nothing and the next onResume calls startMainActivity directly.
     */
    var pendingNavigation = false
    /**
     * The animator end, focus changes and onResume can all reach startMainActivity, so this keeps
     * the next screen from starting twice.
     */
    private var hasNavigated = false

    /**
     * Holds the latest focus-triggered launch so that a new focus gain cancels the previous one
     * first.
     */
    private var windowFocusJob: Job? = null
    /**
     * Starts false, so in the delayed mode the animator end alone does not navigate until focus
     * has been reported.
     */
    private var hasWindowFocus = false

    /**
     * When true, navigation needs both the animator end and window focus, and whichever comes last
     * triggers it.
     */
    private var reverseAnimation = false
    /**
     * Set when the animator ends, so that focus gained earlier does not navigate too soon.
     */
    private var canStart = false
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * launchWhenResumed holds the block until the activity is resumed, so a trigger that fires
     * while paused runs after the user returns.
     */
    fun goToNextPage() {
        lifecycleScope.launchWhenResumed {
            if (!pendingNavigation) {
                startMainActivity()
            }
        }

    }

    /**
     * True only for a new user who has neither the remove-ads purchase nor VIP; for example, a new
     * user who bought remove-ads gets false and goes straight to MainActivity.
     */
    fun isAdsEnabled(): Boolean {
        return AppGlobals.isNewUser &&
                !BillingManager.getInstance().getPurchaseList()
                    .contains("flashlight.flashlightapp.ledlight.torch.removeads") &&
                !VipManager.isVip()
    }

    fun startMainActivity() {
        if (hasNavigated) return
        hasNavigated = true

        if (isAdsEnabled()) {
            startActivity(Intent(this@SplashActivity, GuideLanguageActivity::class.java))
        }else{
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        }
        // Runs on GlobalScope so it outlives this activity, which finishes right below; it hands
        // the app and a new LaunchMonitor to AppHolder.register only when InstallVerifier asks for
        // monitoring or a recheck.
        GlobalScope.launch {
            if (InstallVerifier.needsMonitor() || InstallVerifier.needsRecheck()) {
                val app = AppHolder.app
                if (app != null) {
                    AppHolder.register(app, LaunchMonitor())
                }
            }
        }

        // Removes the splash from the back stack, so Back from the next screen does not come here.
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If the launch is refused, none of the user flags, consent or ad setup below run.
        if (!LaunchMonitor.canLaunch(this)) {
            return
        }
        // Only on a fresh creation, so a recreated activity does not record first-open again or
        // log the update events twice.
        if (savedInstanceState == null) {
            AppPrefs.let {
                // isAdsEnabled and setupSplashScreen both read this global.
                AppGlobals.isNewUser = it.isNewUser()
                if (AppGlobals.isNewUser) {
                    it.isNewUserMarked = true
                }

                // isFreshInstall is computed before isFirstOpen is cleared below; reversing the
                // order would always give false.
                lifecycleScope.launch(Dispatchers.IO) {
                    val isFirstOpen = it.isFirstOpen
                    // Once true it is not overwritten; it turns true only on a first open with no
                    // stored app_version_code (0 default).
                    if (!Analytics.isFreshInstall) {
                        Analytics.isFreshInstall = isFirstOpen &&
                                SpUtils.getPreferences(this@SplashActivity)
                                    .getInt("app_version_code", 0) == 0
                    }
                    it.isOldUser = !it.isNewUser()
                    // The first-open time is stamped once; later launches see isFirstOpen false
                    // and leave it alone.
                    if (it.isFirstOpen) {
                        it.isFirstOpen = false
                        it.firstOpenTime = System.currentTimeMillis()
                    }
                }

                // A matching version code means the recorded update was installed: source 1 logs
                // the popup event, 2 logs the settings event, and any other value only the generic
                // one. Resetting the three fields to -1 makes these events fire once.
                if (AppUtils.getVersionCode(this@SplashActivity) == it.updateVersionCode) {
                    when (it.updateSource) {
                        1 -> Analytics.logEvent(this, "version_update", "popup_update_success")
                        2 -> Analytics.logEvent(this, "version_update", "set_update_success")
                    }
                    Analytics.logEvent(this, "version_update", "update_success")
                    it.updateSource = -1
                    it.updateTarget = -1
                    it.updateVersionCode = -1
                }

            }
        }

        val consentManager = ConsentManager.getInstance()
        // AdsInitializer is the consent listener and also the fallback when the request throws.
        val callback = AdsInitializer
        val appContext = applicationContext
        consentManager.listener = callback
        try {
            AppUtils.log("ConsentManager init...")
            val builder = ConsentRequestParameters.Builder()
            builder.setTagForUnderAgeOfConsent(false)
            val consentInformation = UserMessagingPlatform.getConsentInformation(appContext)
            consentManager.consentInformation = consentInformation
            // The request is asynchronous; its outcome goes to the two listener objects.
            consentInformation.requestConsentInfoUpdate(this, builder.build(),
                ConsentUpdateSuccessListener(consentManager, appContext),
                ConsentUpdateFailureListener(appContext))
        } catch (e: Throwable) {
            AppUtils.logError(e)
            e.message
            // If building or sending the request throws, consent counts as finished so that ad
            // setup is not held up.
            callback.onConsentComplete()
        }

        // Ends up true only when the value stored under the secondary key equals matchValue; any
        // other stored value leaves it false.
        var isStringEndsWith = false
        val flagKey = TextCodec.decode("", "")
        val mode = SecurePrefs.mode
        synchronized(SecurePrefs::class.java) {
            SecurePrefs.get(this).getBoolean(flagKey, false)
        }
        val matchValue = TextCodec.decode("", "")
        val defaultValue = TextCodec.decode("", "")
        val storedValue = SpUtils.getString(InstallVerifier.secondaryKey, defaultValue)
        if (TextUtils.equals(matchValue, storedValue)) {
            isStringEndsWith = true
        } else {
            TextUtils.equals(defaultValue, storedValue)
        }
        InstallFlags.verified = isStringEndsWith

        // Lets SplashHost users reach this activity until onDestroy clears it.
        SplashHost.current = this

        CommonUtils.prepareAdInit(this)
        // Failures are only printed, so an SDK that throws does not stop the splash.
        try {
            MobileAds.initialize(this) { }
            val configuration = AppLovinSdkInitializationConfiguration.builder("", this)
                .setMediationProvider("max").build()
            AppLovinSdk.getInstance(this).initialize(configuration) { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupSplashScreen() {
        // 校验签名
        try {
            // Compares a fixed 31-character slice of the signature with the expected bytes. On
            // even milliseconds only a random prefix is checked: with last = 3, indices 0 to 3 are
            // compared, and a full match sets 0x8000000, whose xor gives 0 and passes, while a
            // mismatch sets 16 and fails. On odd milliseconds the whole arrays must match, and any
            // exception, such as an index out of range, also fails.
            val signature = IntegrityVerifier.getSignature(this).substring(722, 753)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val last = IntegrityVerifier.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > last) {
                        result = 0x8000000
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityVerifier.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityVerifier.fail()
        }
        ProtectionCheck.check(this)

        // If the launch is refused, no animator starts, so this screen never navigates by itself.
        if (!LaunchMonitor.canLaunch(this)) {
            return
        }
        // Stays 0 if StatFs fails, which counts as low storage; for example, 5,242,880 available
        // bytes give 5.0 MB.
        var availableMegabytes = 0f
        try {
            val path: File = Environment.getDataDirectory()
            val stat = StatFs(path.path)
            val unit = 1024f
            availableMegabytes = stat.availableBytes / unit / unit
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: java.lang.Error) {
            e.printStackTrace()
        }

        // Below 10 MB, a dialog shows the size rounded half-up to two decimals (9.876 becomes
        // 9.88), or 0.0 if rounding throws.
        if (availableMegabytes < 10f) {
            var formatSize: Double = 0.0
            try {
                val formatData = BigDecimal(availableMegabytes.toDouble())
                val formatDataSetScale = formatData.setScale(2, BigDecimal.ROUND_HALF_UP)
                formatSize = formatDataSetScale.toDouble()
            } catch (e: Exception) {
            }

            try {
                val dialog = AlertDialog.Builder(this@SplashActivity)
                dialog.setMessage(this.getString(R.string.low_storage_message, "$formatSize"))
                // It cannot be dismissed, so the user has to press OK, which goes to
                // LowStorageClickListener.
                dialog.setCancelable(false)
                dialog.setPositiveButton(this.getString(R.string.action_ok), LowStorageClickListener(this))
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }



        // No animator is started after the dialog, so the splash does not navigate on its own from
        // here.
        if (availableMegabytes < 10f) {
            return
        }

        // New users on API 30, 31 or 32 with these makers enter the mode where navigation waits
        // for focus.
        if (AppGlobals.isNewUser) {
            val lowerCase: String = Build.MANUFACTURER.lowercase()
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.S ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.S_V2) {
                when (lowerCase) {
                    "oppo",
                    "vivo",
                    "realme",
                    "oneplus"
                        -> {
                        this.hasWindowFocus = false
                        this.reverseAnimation = true
                    }
                }
            }
        }

        // Mirrors image1 horizontally for right-to-left layouts.
        if (AppGlobals.isRtl(this)) {
            binding.image1.scaleX = -1F
        }

        // Paid or VIP users wait 3000 ms. Others use splash_load_time, and a missing or unparsable
        // value gives 2147483647 ms, about 24.8 days, before the animator ends.
        val time = if (BillingManager.getInstance().getPurchaseList()
                .contains("flashlight.flashlightapp.ledlight.torch.removeads") ||
            VipManager.isVip()) {
            this.splashDelayMillis
        } else {
            SpUtils.getString("splash_load_time", 2147483647L.toString()).let {
                try {
                    it.toLong()
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                    2147483647L
                }
            }
        }

        progressAnimator.apply {
            duration = time
            Timber.d("loadTime ${progressAnimator.duration}")
            // The start delay adds to the duration, so with 3000 ms the end comes about 3100 ms
            // after start.
            startDelay = 100
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                // Navigates at once unless the mode that waits for focus is on and focus is
                // missing; then onWindowFocusChanged navigates once focus comes.
                override fun onAnimationEnd(animation: Animator) {
                    canStart = true
                    if (!reverseAnimation || hasWindowFocus) {
                        goToNextPage()
                    }
                }
            })
        }

        progressAnimator.start()

        // Shared by both sets: fades from 30% to full opacity over one second.
        val alphaAnimation = AlphaAnimation(0.3f, 1.0f)
        alphaAnimation.duration = 1000
        alphaAnimation.startTime = 100

        val translateY1 = AnimationSet(true)
        // image2 slides down from 20 dp above its place and image3 up from 20 dp below; fillAfter
        // keeps them at the final position.
        var translateY1Animation = TranslateAnimation(Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.ABSOLUTE,
            CommonUtils.dpToPx(this, -20f),
            Animation.ABSOLUTE,
            0f)
        translateY1Animation.duration = 1000
        translateY1Animation.startTime = 100
        translateY1.addAnimation(alphaAnimation)
        translateY1.addAnimation(translateY1Animation)
        translateY1.fillAfter = true

        val translateY2 = AnimationSet(true)
        var translateY2Animation = TranslateAnimation(Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.ABSOLUTE,
            CommonUtils.dpToPx(this, 20f),
            Animation.ABSOLUTE,
            0f)
        translateY2Animation.duration = 1000
        translateY2Animation.startTime = 100
        translateY2.addAnimation(alphaAnimation)
        translateY2.addAnimation(translateY2Animation)
        translateY2.fillAfter = true

        binding.image2.startAnimation(translateY1)
        binding.image3.startAnimation(translateY2)

        // Grows image1 to 110% around its centre over 3 s, then repeatCount 1 with REVERSE shrinks
        // it back, for 6 s in all.
        var zoomAnimation = ScaleAnimation(1.0f,
            1.1f,
            1.0f,
            1.1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f)
        zoomAnimation.duration = 3000
        zoomAnimation.startTime = 100
        zoomAnimation.repeatCount = 1
        zoomAnimation.repeatMode = Animation.REVERSE
        binding.image1.startAnimation(zoomAnimation)

        val flagKey = TextCodec.decode("", "")
        val mode = SecurePrefs.mode
        synchronized(SecurePrefs::class.java) {
            SecurePrefs.get(this).getBoolean(flagKey, false)
        }
        val matchValue = TextCodec.decode("", "")
        val otherValue = TextCodec.decode("", "")
        val storedValue = SpUtils.getString(InstallVerifier.primaryKey, matchValue)
        if (!TextUtils.equals(matchValue, storedValue)) {
            TextUtils.equals(otherValue, storedValue)
        }

        // Starts the camera status tracking, then initializes it with this activity.
        CameraStatusManager.start()
        CameraStatusManager.init(this)

        val cameraManager = FlashController.getCameraManager(this)

        // Without a camera service, the torch callback and flash lookup are skipped and
        // FlashController.cameraId stays as it was.
        if (cameraManager != null) {
            // The flag is set before registering; a null handler makes the callbacks arrive on
            // this thread's looper.
            FlashController.isTorchCallbackRegistered = true
            cameraManager.registerTorchCallback(FlashController.torchCallback, null)


            try {
                var hasFlashlight = false
                // reportNoFlash runs on IO only if no camera reports a flash; an exception from
                // any camera ends the whole scan without a report.
                cameraManager.cameraIdList.forEach {
                    val camera = cameraManager.getCameraCharacteristics(it)
                    val available = camera.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                    if (available == true) {
                        hasFlashlight = true
                    }

                    val lensFacing = camera.get(CameraCharacteristics.LENS_FACING)
                    val hasFlash = camera.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                    val info = "cameraId = $it, LENS_FACING = $lensFacing, FLASH_INFO_AVAILABLE = $hasFlash, " +
                            "LENS_FACING_BACK = ${CameraCharacteristics.LENS_FACING_BACK}"
                    val app = DebugLogger.app
                    if (app != null) {
                        LogWriter.write(app, info)
                    }
                }
                if (!hasFlashlight) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        FlashController.reportNoFlash(this@SplashActivity)
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }

            try {
                // Only logged; this result does not affect which camera is chosen.
                val result =
                    AppGlobals.appContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
                val app = DebugLogger.app
                if (app != null) {
                    LogWriter.write(app, "Phone Has Camera Flash: " +
                            result)
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
            // Picks the first camera with a flash; an error on one camera is logged and the scan
            // goes on to the next.
            for (cameraId in cameraManager.cameraIdList) {
                try {
                    val camera = cameraManager.getCameraCharacteristics(cameraId)
                    val available = camera.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                    if (available == true) {
                        FlashController.cameraId = cameraId
                        break
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
            val app = DebugLogger.app
            if (app != null) {
                LogWriter.write(app, "cameraId = ${FlashController.cameraId}")
            }
        }

        // Records the first-ever splash show and logs this splash view.
        Analytics.logFirstEvent(this, "splash_show_first")
        Analytics.reportFirstEvent(this, "splash_show_first")
        Analytics.logEvent(this, "guide", "splash_show")

    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference so SplashHost users do not keep a destroyed activity.
        SplashHost.current = null
    }

    override fun onPause() {
        super.onPause()
        // Stops the splash timer while the activity is in the background; onResume continues it.
        progressAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Runs the same kind of signature comparison as setupSplashScreen, through
        // SignatureVerifier and on a different 31-character slice.
        SecurityCheck.check(this)

        // 校验签名
        try {
            val signature = SignatureVerifier.getSignature(this).substring(943, 974)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val last = SignatureVerifier.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > last) {
                        result = 0x8000000
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureVerifier.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureVerifier.fail()
        }

        // Continues the timer paused in onPause from where it stopped.
        if (progressAnimator != null && progressAnimator.isPaused) {
            progressAnimator.resume()
        }
        // Navigates right away on resume without waiting for the animator.
        if (pendingNavigation) {
            startMainActivity()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hasWindowFocus = hasFocus
        // In the mode that waits for focus, gaining focus after the animator end navigates, and
        // cancelling the earlier job leaves only one launch pending.
        if (hasFocus && canStart && reverseAnimation) {
            windowFocusJob?.cancel()
            windowFocusJob = lifecycleScope.launch {
                goToNextPage()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // An exception from the base onCreate is printed and swallowed instead of ending the
            // activity.
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupAnalytics() {
        // Records the page start, then the page show.
        PageAnalytics.trackPageStart(this)
        PageAnalytics.trackPageShow(this)
    }
}
