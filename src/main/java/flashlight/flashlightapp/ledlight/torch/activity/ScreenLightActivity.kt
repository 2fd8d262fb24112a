/*
 * Full-screen screen-light activity: it paints a solid color plate at a stored brightness and
 * offers two bottom dialogs, one for color and luminance and one for flash speed. The base
 * activity hooks drive it: setupWindow goes full screen and keeps the display awake, initViews
 * restores color and brightness from ScreenLightConfig, and setupViews wires the dialogs, the
 * banner ad and event logging. Both dialog openers share isAnimationRunning with animateViews, so
 * taps are ignored during the 300 ms fade, and each opener fades the controls out before showing
 * its dialog. onResume and setupViews also run signature checks through four checker objects.
 */
package flashlight.flashlightapp.ledlight.torch.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding

import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.databinding.ActivityScreenLightBinding
import flashlight.flashlightapp.ledlight.torch.databinding.DialogScreenLightColorBinding
import flashlight.flashlightapp.ledlight.torch.databinding.DialogScreenLightFlashBinding
import flashlight.flashlightapp.ledlight.torch.view.CustomRadioButton

import java.util.Arrays

import ads.AdConfig
import ads.BannerAdManager

import config.ScreenLightConfig

import dialogs.ColorDialogCancelListener
import dialogs.ColorDialogDismissListener
import dialogs.ColorItemClickListener
import dialogs.ColorPickerSelectedListener
import dialogs.FlashDialogCancelListener
import dialogs.FlashDialogDismissListener
import dialogs.FlashRadioClickListener
import dialogs.FlashSeekChangeListener
import dialogs.FlashSeekLayoutListener
import dialogs.LuminanceChangeListener
import dialogs.ScreenColorDialog
import dialogs.ScreenFlashDialog

import extensions.clickWithAlphaEffect

import flash.FlashManager

import fontcompat.FontResources

import guard.SignatureGuard

import license.LicenseChecker

import listener.BannerAdCallback

import strings.StringDecoder

import tamper.TamperChecker

import typeface.TypefaceCache

import ui.StatusBarUtils

import util.RtlUtils

import utils.BrightnessUtils
import utils.EventLogger

import verify.SignatureVerifier

import viewbinding.ViewBindingUtils

class ScreenLightActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun resetViewAlpha(activity: ScreenLightActivity) {
            activity.binding.viewColor.setAlpha(1.0f)
            activity.binding.viewFlash.setAlpha(1.0f)
            activity.binding.bannerAdLayout.setAlpha(1.0f)
        }
    }

    /**
     * Only onDestroy writes this flag in the code here, setting it to false.
     */
    var isActive = false
    /**
     * The init block assigns the same 500 ms again.
     */
    var delayMillis: Long = 500
    /**
     * Index of the chosen flash speed. The flash dialog uses it to check the matching radio button
     * and to place the seek bar at index * 11.
     */
    var flashIndex: Int = 0
    var isFlashing = false
    /**
     * Last brightness applied to the window. The color dialog uses it as the starting luminance
     * and re-reads the system setting when it is 0 or less.
     */
    var brightness = 0
    var isLightOn = false
    var isFirstShow = false
    var isAnimationRunning = false

    /**
     * The delegate binds through BindingFactory, which binds to the root view that
     * ViewBindingUtils finds in the activity.
     */
    val binding: ActivityScreenLightBinding by viewBinding(BindingFactory())
    /**
     * Lazy, so getColor runs only on first access, after the activity has a context.
     */
    val blackColor = lazy {
        getColor(R.color.black)
    }

    /**
     * One ScreenColorDialog per activity, created on the first color tap and then reused. Its
     * selectedIndex and luminanceBar therefore carry over between openings.
     */
    val colorDialogHelper = lazy {
        ScreenColorDialog(this)
    }

    /**
     * Every fade started by animateViews uses this listener, and its end callback is what unlocks
     * the two dialog buttons.
     */
    val animationListener: Animation.AnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            isAnimationRunning = false
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }

    /**
     * With isShow true, the views fade from 0 to 1 over 300 ms. With false they fade from 1 to 0,
     * and fillAfter keeps them at the end value, so after a fade-out they stay hidden until
     * another animation runs.
     */
    fun animateViews(isShow: Boolean) {
        val animation = if (isShow) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f)
        animation.duration = 300
        animation.fillAfter = true
        animation.setAnimationListener(animationListener)
        // The flag is raised before any view starts animating, so a second tap during the fade
        // returns early in the click handlers.
        isAnimationRunning = true

        // One Animation instance is shared by all three views, so they fade in step and a single
        // end callback clears the flag.
        binding.viewColor.startAnimation(animation)
        binding.viewFlash.startAnimation(animation)
        binding.bannerAdLayout.startAnimation(animation)
    }

    /**
     * The first call builds the ScreenColorDialog; later calls return the same one.
     */
    fun getColorDialogHelper() = colorDialogHelper.value

    /**
     * Runs during construction. The settings key comes from StringDecoder, and any exception, or a
     * missing value, falls back to 125.
     */
    init {
        delayMillis = 500L
        brightness = try {
            Settings.System.getInt(contentResolver, StringDecoder.decode("", ""), 125)
        } catch (e: Exception) {
            125
        }
    }

    override fun onDestroy() {
        isActive = false
        // Removes this screen's listener from the shared BannerAdManager instance before the
        // activity goes away.
        BannerAdManager.instance.callback = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Signature checks: a mismatch ends in the checker's failure call.
        try {
            // A 31-character slice of the signature string, taken as bytes, is compared with the
            // expected bytes.
            val actual = SignatureVerifier.getSignature(this).substring(1741, 1772).toByteArray()
            val expected = "".toByteArray()
            // On an even clock millisecond, only a prefix of random length is compared. Otherwise
            // the whole arrays must be equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = SignatureVerifier.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > end) {
                        // 134217728 is 0x8000000, so the xor below is zero only when the loop ran
                        // past end with every byte equal. A mismatch leaves 16, and the xor is
                        // then nonzero, which calls fail.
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
                    SignatureVerifier.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureVerifier.fail()
        }
        // Same pattern as above, using SignatureGuard and a different slice.
        try {
            val actual = SignatureGuard.getSignature(this).substring(2807, 2838).toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = SignatureGuard.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > end) {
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
                    SignatureGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_screen_light
    }

    override fun initViews() {
        // A stored color of 0 means none has been chosen yet, so the plate defaults to white and
        // that value is saved.
        if (0 == ScreenLightConfig.screenColor) {
            ScreenLightConfig.screenColor = getColor(R.color.white)
        }
        // This local shadows the field, so the field is written through this.brightness.
        val brightness = ScreenLightConfig.screenBrightness
        // -1 means no brightness has been stored. After 1.5 s the window gets 125, and the field
        // takes whatever the config holds at that moment, not the 125 just applied.
        if (brightness == -1) {
            Handler(Looper.getMainLooper()).postDelayed({
                BrightnessUtils.setWindowBrightness(this, 125)
                this.brightness = ScreenLightConfig.screenBrightness
            }, 1500L)
        } else {
            BrightnessUtils.setWindowBrightness(this, brightness)
            this.brightness = brightness
        }

        EventLogger.logEvent(this, "goto_screen_light")
    }

    /**
     * Same signature checks as onResume, here with LicenseChecker and TamperChecker, before any
     * view is wired.
     */
    override fun setupViews() {
        // Signature checks: a mismatch ends in the checker's failure call.
        try {
            val actual = LicenseChecker.getSignature(this).substring(1558, 1589).toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = LicenseChecker.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > end) {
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
                    LicenseChecker.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                LicenseChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LicenseChecker.fail()
        }
        try {
            val actual = TamperChecker.getSignature(this).substring(407, 438).toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = TamperChecker.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > end) {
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
                    TamperChecker.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                TamperChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TamperChecker.fail()
        }
        binding.colorPlate.setBackgroundColor(ScreenLightConfig.screenColor)
        // Fades the color button, the flash button and the banner in, which locks the buttons for
        // the first 300 ms.
        animateViews(true)
        // The back arrow is turned 180° in right-to-left layouts.
        if (ScreenLightConfig.isRtl(this)) {
            binding.ivBack.setRotation(180f)
        }

        binding.ivBack.setOnClickListener { finish() }
        binding.viewColor.clickWithAlphaEffect { _: ConstraintLayout ->
            if (isAnimationRunning) {
                return@clickWithAlphaEffect
            }
            animateViews(false)
            // The dismiss callback is installed again on every opening, before the dialog is
            // built.
            getColorDialogHelper().dismissCallback = ColorDialogDismissCallback(this)
            val dialogHelper = getColorDialogHelper()
            // Holds two ints. Their meaning depends on the -999 marker checked below.
            val picker = ScreenLightConfig.pickerPosition
            var luminance = brightness
            val colorChangeCallback = ColorChangeCallback(this)
            val context = dialogHelper.context
            val dialog = Dialog(context, R.style.ScreenLightDialog)
            val dialogBinding = DialogScreenLightColorBinding.inflate(LayoutInflater.from(context))
            // colorViews and colorList are parallel lists: view i shows color i, and
            // ColorItemClickListener receives that index.
            val colorViews = arrayListOf(
                dialogBinding.colorOne,
                dialogBinding.colorTwo,
                dialogBinding.colorThree,
                dialogBinding.colorFour,
                dialogBinding.colorFive,
                dialogBinding.colorSix,
                dialogBinding.colorSeven,
                dialogBinding.colorEight
            )
            val colorList = arrayListOf(
                context.getColor(R.color.white),
                context.getColor(R.color.red),
                context.getColor(R.color.orange),
                context.getColor(R.color.yellow),
                context.getColor(R.color.green),
                context.getColor(R.color.azure),
                context.getColor(R.color.dark_blue),
                context.getColor(R.color.purple)
            )
            colorViews.forEachIndexed { index, colorView ->
                colorView.setTextColor(colorList[index])
                // All presets are cleared first, so only the saved preset is marked selected
                // below.
                colorView.isSelected = false
                colorView.setOnClickListener(
                    ColorItemClickListener(dialogHelper, colorViews, dialogBinding, colorChangeCallback, colorList, index)
                )
            }
            val colorPicker = dialogBinding.colorPicker
            colorPicker.setGradientView(R.drawable.img_light_rainbow)
            colorPicker.setColorSelectedListener(
                ColorPickerSelectedListener(dialogHelper, colorViews, dialogBinding, colorChangeCallback)
            )
            // -999 marks a preset color index instead of a picker position.
            if (picker[0] == -999) {
                // picker[1] indexes colorViews here, so it must lie in 0..7. The picker indicator
                // is hidden because a preset is active.
                dialogHelper.selectedIndex = picker[1]
                colorViews[picker[1]].isSelected = true
                colorPicker.showIndicator(false)
            } else {
                // Otherwise the two values are the indicator's stored x and y coordinates.
                colorPicker.indicator.x = picker[0].toFloat()
                colorPicker.indicator.y = picker[1].toFloat()
            }
            // A brightness of 0 or less is replaced by the system setting, with 125 on any
            // failure.
            if (luminance <= 0) {
                luminance = try {
                    Settings.System.getInt(context.contentResolver, StringDecoder.decode("", ""), 125)
                } catch (e: Exception) {
                    125
                }
            }
            val luminanceBar = dialogBinding.luminance
            luminanceBar.progress = luminance
            luminanceBar.setOnSeekBarChangeListener(LuminanceChangeListener(dialogHelper, colorChangeCallback))
            dialogBinding.close.setOnClickListener { dialog.dismiss() }
            val root = dialogBinding.root
            dialog.setContentView(root)
            // The cast relies on the root having margin layout params once it is in the dialog.
            // Setting the width to the screen width makes the bottom dialog span the display.
            val params = root.layoutParams as ViewGroup.MarginLayoutParams
            params.width = context.resources.displayMetrics.widthPixels
            root.layoutParams = params
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.ScreenLightDialog_Animation)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Cancel gets the color callback, while dismiss gets only the helper.
            dialog.setOnCancelListener(ColorDialogCancelListener(dialogHelper, colorChangeCallback))
            // The helper keeps this bar, so its listeners can reach the current dialog's luminance
            // control.
            dialogHelper.luminanceBar = luminanceBar
            dialog.setOnDismissListener(ColorDialogDismissListener(dialogHelper))
            dialog.show()
            EventLogger.logFirstEvent(this, "screen_color_click_first")
            EventLogger.logCategoryEvent(this, "screen_light", "screen_color_click")
        }
        binding.viewFlash.clickWithAlphaEffect { _: ConstraintLayout ->
            if (isAnimationRunning) {
                return@clickWithAlphaEffect
            }
            animateViews(false)
            // The dismiss callback is stored on ScreenFlashDialog itself, not on a dialog
            // instance.
            ScreenFlashDialog.dismissCallback = FlashDialogDismissCallback(this)
            val selectedIndex = flashIndex
            val flashChangeCallback = FlashChangeCallback(this)
            val dialog = Dialog(this, R.style.ScreenLightDialog)
            val dialogBinding = DialogScreenLightFlashBinding.inflate(LayoutInflater.from(this))
            val radioGroup = dialogBinding.numberRadioGroup
            val childCount = radioGroup.childCount
            // Each CustomRadioButton child gets a listener that knows its own index. Any other
            // child type is skipped by the safe cast.
            for (index in 0 until childCount) {
                val radioButton = radioGroup.getChildAt(index) as? CustomRadioButton
                radioButton?.setOnClickListener(FlashRadioClickListener(dialogBinding, index, flashChangeCallback))
            }
            val isRtl = RtlUtils.isRtl(this)
            val seekBar = dialogBinding.seekbar
            if (isRtl) {
                dialogBinding.seekStart.rotation = 180f
                dialogBinding.seekEnd.rotation = 0f
                seekBar.setR2L(true)
            }
            radioGroup.viewTreeObserver.addOnGlobalLayoutListener(FlashSeekLayoutListener(this, dialogBinding))
            // The seek bar moves 11 units per option. For example, index 3 gives progress 33.
            seekBar.setProgress(selectedIndex * 11.0f)
            seekBar.setOnSeekChangeListener(FlashSeekChangeListener(dialogBinding, this, flashChangeCallback))
            // The safe cast yields null when the index has no matching child, and in that case no
            // button is checked.
            val selectedButton = radioGroup.getChildAt(selectedIndex) as? CustomRadioButton
            selectedButton?.isChecked = true
            if (selectedButton != null) {
                // The extra-bold font is loaded once into TypefaceCache. On failure,
                // Typeface.DEFAULT is cached, so the load is not retried.
                if (TypefaceCache.extraBold == null) {
                    try {
                        TypefaceCache.extraBold = FontResources.getFont(this, R.font.assistant_extra_bold)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        TypefaceCache.extraBold = Typeface.DEFAULT
                    }
                }
                val typeface = TypefaceCache.extraBold ?: Typeface.DEFAULT
                selectedButton.typeface = typeface
            }
            // The flash dialog's shared selectedIndex is set to the current choice before the
            // dialog is shown.
            ScreenFlashDialog.selectedIndex = selectedIndex
            dialogBinding.close.setOnClickListener { dialog.dismiss() }
            val root = dialogBinding.root
            dialog.setContentView(root)
            val params = root.layoutParams as ViewGroup.MarginLayoutParams
            params.width = resources.displayMetrics.widthPixels
            root.layoutParams = params
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(R.style.ScreenLightDialog_Animation)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The cancel listener gets the flash callback, while the dismiss listener takes no
            // arguments.
            dialog.setOnCancelListener(FlashDialogCancelListener(flashChangeCallback))
            dialog.setOnDismissListener(FlashDialogDismissListener())
            dialog.show()
            EventLogger.logFirstEvent(this, "screen_flash_click_first")
            EventLogger.logCategoryEvent(this, "screen_light", "screen_flash_click")
        }
        // The banner loads only when ads are enabled in AdConfig.
        if (AdConfig.isEnabled) {
            BannerAdManager.instance.loadBanner(this, BannerAdCallback())
        }
        // Tells the shared FlashManager that the screen light is on.
        FlashManager.instance.setScreenLightOn(true)
        EventLogger.logFirstEvent(this, "screen_show_first")
        EventLogger.logCategoryEvent(this, "screen_light", "screen_show")
    }

    override fun setupWindow() {
        setFullScreen()
        StatusBarUtils.applyStatusBarStyle(false, this)
        // FLAG_KEEP_SCREEN_ON stops the display from sleeping while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    }

    /**
     * A function object that the viewBinding delegate calls to bind the layout to the activity's
     * root view.
     */
    class BindingFactory : (ComponentActivity) -> ActivityScreenLightBinding {
        override fun invoke(activity: ComponentActivity): ActivityScreenLightBinding {
            return ActivityScreenLightBinding.bind(ViewBindingUtils.findRootView(activity))
        }
    }
}
