package flashlight.flashlightapp.ledlight.torch.activity.screenlight

import A1.StatusBarController
import app.ads.AdAppHelper
import iap.IapManager
import app.binding.findRootView
import app.bubble.ActivityClickListener
import B7.DismissListener
import app.bubble.SwitchRunnable
import D3.AdInitializer
import E7.BaseActivity
import app.prefs.ThemeColors
import app.viewbinding.ColorPickerBinding
import L7.FlashDialogBinding
import L7.ScreenLightColorBinding
import N7.BrightnessSeekListener
import N7.ColorDialogCancelListener
import N7.ColorDialogHelper
import N7.ColorItemClickListener
import N7.ColorPickerListener
import app.dialog2.DialogButtonClickListener
import app.dialog2.DialogClickListener
import N7.FlashCancelListener
import N7.FlashDismissListener
import N7.FlashItemClickListener
import N7.FlashLayoutListener
import N7.FlashSeekListener
import N7.ScreenLightState
import app.flashlight.core.EventSender
import P7.SystemBarsHelper
import S.FontLoader
import W4.PrefKeyBuilder
import ui.StatusBarUtils
import ui.ViewUtils
import extensions.setDebouncedClickListener
import app.logging.Logger

import android.app.Dialog
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.SeekBar

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import b0.DecorFitsHelper
import b0.ImeController
import b0.InsetsControllerImpl20
import b0.InsetsControllerImpl26
import b0.InsetsControllerImpl30

import flashlight.flashlightapp.ledlight.torch.view.ColorPicker
import flashlight.flashlightapp.ledlight.torch.view.CustomRadioButton
import flashlight.flashlightapp.ledlight.torch.view.SignatureColorView
import flashlight.flashlightapp.ledlight.torch.view.seekbar.IndicatorSeekBar

class ColorAndBulbActivity : BaseActivity() {
    @JvmField var isVisible = false
    var isColorShown = false
    var isFlashShown = false
    var is_bulb: Boolean = false
    var animationDuration: Long = 500L
    val binding: ScreenLightColorBinding by androidx.appcompat.property.a_2 { activity: ComponentActivity ->
        val view = findRootView(activity)
        val imgvBack = AdInitializer.findChildViewById(2131296768, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296768))
        val imgvSetBulb = AdInitializer.findChildViewById(2131296770, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296770))
        if ((AdInitializer.findChildViewById(2131296771, view) as AppCompatImageView?) == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296771))
        }
        if ((AdInitializer.findChildViewById(2131296776, view) as AppCompatImageView?) == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296776))
        }
        val layout = view as ConstraintLayout
        val layoutColor = AdInitializer.findChildViewById(2131297374, view) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297374))
        val dimView = AdInitializer.findChildViewById(2131297381, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297381))
        val layoutFlash = AdInitializer.findChildViewById(2131297376, view) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297376))
        ScreenLightColorBinding(imgvBack, imgvSetBulb, layout, layoutColor, dimView, layoutFlash)
    }
    var savedBrightness = -1

    val defaultColor by lazy { getColor(2131099731) }

    val pickerHelper by lazy { ColorDialogHelper(this) }

    override val id: Int
        get() = 2131492910

    override fun initData() {
        is_bulb = getIntent()
            .getBooleanExtra("isBulb", false)
        val unset = ThemeColors.unsetColor
        if (unset == -1) {
            Handler(Looper.getMainLooper()).postDelayed(SwitchRunnable(this, 2), 1500L)
        } else {
            val getWindow = getWindow()
            val attributes = getWindow.getAttributes()
            attributes.screenBrightness = unset.toFloat() / 255f
            getWindow.setAttributes(attributes)
            window?.let { SystemBarsHelper.configureSystemBars(it) }

            val brightnessValue = ThemeColors.unsetColor
            this.savedBrightness = brightnessValue
        }
    }

    fun fadeViews(show: Boolean) {
        val alphaAnimation = if (show) {
            AlphaAnimation(0f, 1f).apply {
                duration = 300
                fillAfter = true
            }
        } else {
            AlphaAnimation(1f, 0f).apply {
                duration = 300
                fillAfter = true
            }
        }
        binding.layoutColor.startAnimation(alphaAnimation)
        binding.layoutFlash.startAnimation(alphaAnimation)
    }

    override fun initViews() {
        binding.root.setBackgroundColor(if (is_bulb) ThemeColors.secondaryColor else ThemeColors.primaryColor)
        fadeViews(true)

        if (AdAppHelper.isRtlLanguage(this)) {
            binding.imgvBack.setRotation(180f)
        }
        binding.imgvBack.setOnClickListener(ActivityClickListener(this, 2))
        binding.imgvSetBulb.visibility = if (is_bulb) View.VISIBLE else View.GONE

        setDebouncedClickListener(binding.layoutColor, 600L) {
            fadeViews(false)

            pickerHelper.colorLogger = ColorPaletteLogger(this)

            val helper = pickerHelper
            val isBulbMode = is_bulb
            val colorStates = if (isBulbMode) ThemeColors.secondaryColorStates else ThemeColors.primaryColorStates
            var brightness = this.savedBrightness
            val colorApplier = BulbColorApplier(this)
            val context = helper.context
            val dialog = Dialog(context, 2132017558)
            val colorBinding = ColorPickerBinding.bind(LayoutInflater.from(context).inflate(2131492981, null, false))
            val view = LayoutInflater.from(context).inflate(2131492982, null, false)
            // The bulb layout must contain every view of the picker dialog
            val missingId = when {
                (AdInitializer.findChildViewById(2131296554, view) as ImageView?) == null -> 2131296554
                (AdInitializer.findChildViewById(2131296557, view) as SignatureColorView?) == null -> 2131296557
                (AdInitializer.findChildViewById(2131296558, view) as SignatureColorView?) == null -> 2131296558
                (AdInitializer.findChildViewById(2131296559, view) as SignatureColorView?) == null -> 2131296559
                (AdInitializer.findChildViewById(2131296560, view) as SignatureColorView?) == null -> 2131296560
                (AdInitializer.findChildViewById(2131296561, view) as ColorPicker?) == null -> 2131296561
                (AdInitializer.findChildViewById(2131296562, view) as SignatureColorView?) == null -> 2131296562
                (AdInitializer.findChildViewById(2131296563, view) as SignatureColorView?) == null -> 2131296563
                (AdInitializer.findChildViewById(2131296564, view) as SignatureColorView?) == null -> 2131296564
                (AdInitializer.findChildViewById(2131296565, view) as SignatureColorView?) == null -> 2131296565
                (AdInitializer.findChildViewById(2131296738, view) as ImageView?) == null -> 2131296738
                (AdInitializer.findChildViewById(2131296839, view) as LinearLayout?) == null -> 2131296839
                (AdInitializer.findChildViewById(2131296851, view) as SeekBar?) == null -> 2131296851
                (AdInitializer.findChildViewById(2131297375, view) as CardView?) == null -> 2131297375
                else -> 0
            }
            if (missingId != 0) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            var root: View = view as ConstraintLayout
            if (!isBulbMode) {
                root = colorBinding.rootView
            }
            val pickerBinding = ColorPickerBinding.bind(root)
            dialog.setContentView(root)
            val params = root.layoutParams as ViewGroup.MarginLayoutParams
            params.width = context.resources.displayMetrics.widthPixels
            root.layoutParams = params
            val window = dialog.window
            if (window != null) {
                window.setGravity(80)
                window.setWindowAnimations(2132017559)
                window.setBackgroundDrawable(ColorDrawable(0))
                try {
                    DecorFitsHelper.setDecorFitsSystemWindows(window, false)
                    val imeController = ImeController(window.decorView)
                    val sdkInt = Build.VERSION.SDK_INT
                    val controller: StatusBarController
                    if (sdkInt >= 30) {
                        val api30 = InsetsControllerImpl30(window.insetsController, imeController)
                        controller = api30
                        api30.window = window
                    } else if (sdkInt >= 26) {
                        controller = InsetsControllerImpl26(window, imeController)
                    } else {
                        controller = InsetsControllerImpl20(window, imeController)
                    }
                    controller.hide(2)
                    controller.applySwipeBehavior()
                } catch (e: Throwable) {
                    Logger.forest.logError(e)
                }
            }
            val colorViews = arrayListOf(
                pickerBinding.colorView4,
                pickerBinding.colorView8,
                pickerBinding.colorView7,
                pickerBinding.colorView3,
                pickerBinding.colorView2,
                pickerBinding.colorView6,
                pickerBinding.colorView5,
                pickerBinding.colorView1
            )
            val colors = arrayListOf(
                context.getColor(2131100547),
                context.getColor(2131100512),
                context.getColor(2131100495),
                context.getColor(2131100560),
                context.getColor(2131099825),
                context.getColor(2131099722),
                context.getColor(2131099771),
                context.getColor(2131100508)
            )
            var index = 0
            for (colorView in colorViews) {
                colorView.setTextColor(colors[index])
                colorView.isSelected = false
                colorView.setOnClickListener(
                    ColorItemClickListener(helper, colorViews, pickerBinding, colorApplier, colors, index)
                )
                index++
            }
            val colorPicker = pickerBinding.colorWheel
            colorPicker.setGradientView(2131165688)
            colorPicker.setColorSelectedListener(ColorPickerListener(helper, colorViews, pickerBinding, colorApplier))
            val markerX = colorStates[0]
            // -999 means a preset swatch is selected, its index is stored in the second slot
            if (markerX == -999) {
                helper.selectedIndex = colorStates[1]
                val size = colorViews.size
                val selectedIndex = helper.selectedIndex
                if (selectedIndex >= 0 && selectedIndex < size) {
                    colorViews[selectedIndex].isSelected = true
                }
                colorPicker.setMarkerVisible(false)
            } else {
                val markerY = colorStates[1]
                colorPicker.marker.x = markerX.toFloat()
                colorPicker.marker.y = markerY.toFloat()
            }
            if (brightness <= 0) {
                brightness = 125
                try {
                    brightness = Settings.System.getInt(
                        context.contentResolver,
                        PrefKeyBuilder.build("", ""),
                        125
                    )
                } catch (e: Exception) {
                }
            }
            val seekBrightness = pickerBinding.seekbar
            seekBrightness.progress = brightness
            seekBrightness.setOnSeekBarChangeListener(BrightnessSeekListener(helper, colorApplier))
            val closeListener = DialogButtonClickListener(dialog, 1)
            pickerBinding.imageView.setOnClickListener(closeListener)
            dialog.setOnCancelListener(ColorDialogCancelListener(helper, colorApplier))
            helper.seekBar = seekBrightness
            dialog.setOnDismissListener(DismissListener(helper, 1))
            dialog.show()

            EventSender.logConstantEvent(this, "screen_color_click_first")
            EventSender.logEvent(this, "screen_light", "screen_color_click")
        }

        setDebouncedClickListener(binding.layoutFlash, 600L) {
            var index = 0
            fadeViews(false)

            ScreenLightState.flashLogger = FlashModeLogger(this)

            val currentIndex = flashIndex
            val speedSetter = FlashSpeedSetter(this)
            val dialog = Dialog(this, 2132017558)
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(2131492983, null, false)
            val btnClose = AdInitializer.findChildViewById(2131296554, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296554))
            val radioGroup = AdInitializer.findChildViewById(2131296962, view) as RadioGroup?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131296962))
            val startView = AdInitializer.findChildViewById(2131297114, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297114))
            val endView = AdInitializer.findChildViewById(2131297115, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297115))
            val speedBar = AdInitializer.findChildViewById(2131297116, view) as IndicatorSeekBar?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131297116))
            val layout = view as ConstraintLayout
            val flashBinding = FlashDialogBinding(layout, btnClose, radioGroup, startView, endView, speedBar)
            dialog.setContentView(layout)
            val params = layout.layoutParams as ViewGroup.MarginLayoutParams
            params.width = resources.displayMetrics.widthPixels
            layout.layoutParams = params
            val window = dialog.window
            if (window != null) {
                window.setGravity(80)
                window.setWindowAnimations(2132017559)
                window.setBackgroundDrawable(ColorDrawable(0))
                try {
                    DecorFitsHelper.setDecorFitsSystemWindows(window, false)
                    val imeController = ImeController(window.decorView)
                    val sdkInt = Build.VERSION.SDK_INT
                    val controller: StatusBarController
                    if (sdkInt >= 30) {
                        val api30 = InsetsControllerImpl30(window.insetsController, imeController)
                        controller = api30
                        api30.window = window
                    } else if (sdkInt >= 26) {
                        controller = InsetsControllerImpl26(window, imeController)
                    } else {
                        controller = InsetsControllerImpl20(window, imeController)
                    }
                    controller.hide(2)
                    controller.applySwipeBehavior()
                } catch (e: Throwable) {
                    Logger.forest.logError(e)
                }
            }
            val childCount = radioGroup.childCount
            val group = flashBinding.radioGroup
            while (index < childCount) {
                val button = group.getChildAt(index) as? CustomRadioButton
                button?.setOnClickListener(FlashItemClickListener(flashBinding, index, speedSetter))
                index++
            }
            val isRtl = AdAppHelper.isRtlLanguage(this)
            val seekBar = flashBinding.seekBar
            if (isRtl) {
                flashBinding.endView.rotation = 180f
                flashBinding.startView.rotation = 0f
                seekBar.setR2L(true)
            }
            group.viewTreeObserver.addOnGlobalLayoutListener(FlashLayoutListener(flashBinding, this))
            seekBar.setProgress(currentIndex * 11.0f)
            seekBar.setOnSeekChangeListener(FlashSeekListener(flashBinding, this, speedSetter))
            val checkedButton = group.getChildAt(currentIndex) as? CustomRadioButton
            if (checkedButton != null) {
                checkedButton.isChecked = true
            }
            if (checkedButton != null) {
                if (IapManager.cachedTypeface == null) {
                    try {
                        IapManager.cachedTypeface = FontLoader.getFont(2131361793, this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        IapManager.cachedTypeface = Typeface.DEFAULT
                    }
                }
                var typeface = IapManager.cachedTypeface
                if (typeface == null) {
                    typeface = Typeface.DEFAULT
                }
                checkedButton.typeface = typeface
            }
            ScreenLightState.flashIndex = currentIndex
            val closeListener = DialogClickListener(dialog, 1)
            flashBinding.btnClose.setOnClickListener(closeListener)
            dialog.setOnCancelListener(FlashCancelListener(speedSetter))
            dialog.setOnDismissListener(FlashDismissListener())
            dialog.show()

            EventSender.logConstantEvent(this, "screen_flash_click_first")
            EventSender.logEvent(this, "screen_light", "screen_flash_click")
        }

        if (is_bulb) {
            EventSender.logConstantEvent(
                this,
                "sbulb_show_first"
            )
            EventSender.logEvent(this, "screen_light", "sbulb_show")
        } else {
            EventSender.logConstantEvent(
                this,
                "scolor_show_first"
            )
            EventSender.logEvent(this, "screen_light", "scolor_show")
        }
    }

    override fun setupStatusBar() {
        StatusBarUtils.setStatusBarVisible(false, this)
        ViewUtils.setViewFitsSystemWindows(binding.root, false)
    }

    var flashIndex: Int = 0

    public override fun onDestroy() {
        isVisible = false
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        EventSender.logConstantEvent(
            this,
            "screen_back_first"
        )
        EventSender.logEvent(this, "screen_light", "screen_back")
    }

    init {
        try {
            savedBrightness = Settings.System.getInt(
                this.contentResolver,
                PrefKeyBuilder.build("", ""),
                125
            )
        } catch (e: Exception) {
            savedBrightness = 125
        }
    }

}
