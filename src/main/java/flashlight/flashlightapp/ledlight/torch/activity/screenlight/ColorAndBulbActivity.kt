/*
 * Runs the screen-light screen in one of two modes, a plain colour screen or a bulb screen, chosen
 * by the "isBulb" intent extra that initData reads before initViews uses it. initData either
 * applies a stored window brightness or, when none is stored, posts a delayed runnable. initViews
 * paints the root with the mode's theme colour, fades in two tiles and wires each tile to a bottom
 * dialog. The colour tile opens a picker whose swatches, colour wheel and brightness bar report to
 * listeners that share pickerHelper and one BulbColorApplier. The flash tile opens a speed dialog
 * whose radio buttons and seek bar share one FlashSpeedSetter, and both dialogs start from state
 * held in ThemeColors, ScreenLightState and savedBrightness.
 */
package flashlight.flashlightapp.ledlight.torch.activity.screenlight

import A1.StatusBarController
import app.ads.AdAppHelper
import iap.IapManager
import app.binding.findRootView
import app.bubble.ActivityClickListener
import B7.DismissListener
import app.bubble.SwitchRunnable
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
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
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
import androidx.viewbinding.ViewBindings
import by.kirich1409.viewbindingdelegate.viewBinding

import b0.DecorFitsHelper
import b0.ImeController
import b0.InsetsControllerImpl20
import b0.InsetsControllerImpl26
import b0.InsetsControllerImpl30

import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.view.ColorPicker
import flashlight.flashlightapp.ledlight.torch.view.CustomRadioButton
import flashlight.flashlightapp.ledlight.torch.view.SignatureColorView
import flashlight.flashlightapp.ledlight.torch.view.seekbar.IndicatorSeekBar

class ColorAndBulbActivity : BaseActivity() {
    @JvmField var isFlashing = false
    var isColorShown = false
    var isFlashShown = false
    /**
     * Set once in initData from the intent extra. initViews and the colour dialog read it later,
     * so initData must run first or every check sees false.
     */
    var isBulb: Boolean = false
    var flashInterval: Long = 500L
    /**
     * Builds the binding lazily from the activity's root view and fails fast: a required ID
     * missing from the layout throws a NullPointerException naming that resource.
     */
    val binding: ScreenLightColorBinding by viewBinding { activity: ComponentActivity ->
        val view = findRootView(activity)
        val imgvBack = ViewBindings.findChildViewById<ImageView>(view, R.id.imgv_back)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imgv_back))
        val imgvSetBulb = ViewBindings.findChildViewById<ImageView>(view, R.id.imgv_set_bulb)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imgv_set_bulb))
        // imgv_color and imgv_flash must exist in the layout but are not kept in the binding.
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgv_color) == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imgv_color))
        }
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.imgv_flash) == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imgv_flash))
        }
        // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
        val layout = view as ConstraintLayout
        val layoutColor = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_color)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.layout_color))
        val dimView = ViewBindings.findChildViewById<View>(view, R.id.view_dim)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view_dim))
        val layoutFlash = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_flash)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.layout_flash))
        ScreenLightColorBinding(imgvBack, imgvSetBulb, layout, layoutColor, dimView, layoutFlash)
    }
    /**
     * Starts at -1, is replaced by the init block with the system setting or 125, and is
     * overwritten in initData when a stored theme brightness exists. The colour dialog uses it as
     * the seek bar's start value.
     */
    var savedBrightness = -1

    /**
     * lazy defers getColor until first read, by which time the activity's resources are available.
     */
    val defaultColor by lazy { getColor(R.color.color_warm_bulb) }

    /**
     * One helper per activity, created on first use. Each colour dialog reuses it, so
     * selectedIndex and seekBar carry over between openings.
     */
    val pickerHelper by lazy { ColorDialogHelper(this) }

    override val id: Int
        get() = R.layout.activity_screen_light_color

    override fun initData() {
        isBulb = getIntent()
            .getBooleanExtra("isBulb", false)
        val brightness = ThemeColors.screenBrightness
        // -1 marks no stored brightness. In that case the window keeps its default brightness and
        // SwitchRunnable is posted on the main looper after 1500 ms instead.
        if (brightness == -1) {
            Handler(Looper.getMainLooper()).postDelayed(SwitchRunnable(this, 2), 1500L)
        } else {
            val activityWindow = getWindow()
            val attributes = activityWindow.getAttributes()
            // The stored value uses a 0–255 scale and window brightness uses 0–1, so 255 gives 1.0
            // and 51 gives 0.2.
            attributes.screenBrightness = brightness.toFloat() / 255f
            activityWindow.setAttributes(attributes)
            window?.let { SystemBarsHelper.configureSystemBars(it) }

            // Keeps the same stored value so the colour dialog's seek bar opens at the brightness
            // already on the window.
            this.savedBrightness = ThemeColors.screenBrightness
        }
    }

    /**
     * One AlphaAnimation instance runs on both tiles, so they fade together over 300 ms. fillAfter
     * keeps the end alpha, so after fadeViews(false) the tiles stay transparent until
     * fadeViews(true) runs again.
     */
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
        // Bulb mode uses secondaryColor and colour mode uses primaryColor, matching the
        // colour-state arrays the picker reads later for each mode.
        binding.root.setBackgroundColor(if (isBulb) ThemeColors.secondaryColor else ThemeColors.primaryColor)
        fadeViews(true)

        // Mirrors the back arrow for right-to-left languages.
        if (AdAppHelper.isRtlLanguage(this)) {
            binding.imgvBack.setRotation(180f)
        }
        binding.imgvBack.setOnClickListener(ActivityClickListener(this, 2))
        binding.imgvSetBulb.visibility = if (isBulb) View.VISIBLE else View.GONE

        // The tiles fade out first, then the whole dialog is rebuilt on each click. Only helper,
        // ThemeColors and savedBrightness carry state from one opening to the next.
        setDebouncedClickListener(binding.layoutColor, 600L) {
            fadeViews(false)

            // Replaced with a fresh instance on every opening.
            pickerHelper.colorLogger = ColorPaletteLogger(this)

            val helper = pickerHelper
            val isBulbMode = isBulb
            // Slots 0 and 1 hold either the wheel marker's coordinates or the -999 flag plus a
            // swatch index.
            val colorStates = if (isBulbMode) ThemeColors.secondaryColorStates else ThemeColors.primaryColorStates
            var brightness = this.savedBrightness
            val colorApplier = BulbColorApplier(this)
            val context = helper.context
            val dialog = Dialog(context, R.style.ScreenLightDialog)
            val colorBinding = ColorPickerBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_color_picker, null, false))
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_bulb_color, null, false)
            // The bulb layout must contain every view of the picker dialog
            val missingId = when {
                ViewBindings.findChildViewById<ImageView>(view, R.id.btn_close) == null -> R.id.btn_close
                ViewBindings.findChildViewById<SignatureColorView>(view, R.id.color_view1) == null -> R.id.color_view1
                ViewBindings.findChildViewById<SignatureColorView>(view, R.id.color_view2) == null -> R.id.color_view2
                ViewBindings.findChildViewById<SignatureColorView>(view, R.id.color_view3) == null -> R.id.color_view3
                ViewBindings.findChildViewById<SignatureColorView>(view, R.id.color_view4) == null -> R.id.color_view4
                ViewBindings.findChildViewById<ColorPicker>(view, R.id.color_picker) == null -> R.id.color_picker
                ViewBindings.findChildViewById<SignatureColorView>(view, R.id.color_view5) == null -> R.id.color_view5
                ViewBindings.findChildViewById<SignatureColorView>(view, R.id.color_view6) == null -> R.id.color_view6
                ViewBindings.findChildViewById<SignatureColorView>(view, R.id.color_view7) == null -> R.id.color_view7
                ViewBindings.findChildViewById<SignatureColorView>(view, R.id.color_view8) == null -> R.id.color_view8
                ViewBindings.findChildViewById<ImageView>(view, R.id.iv_brightness) == null -> R.id.iv_brightness
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_brightness) == null -> R.id.ll_brightness
                ViewBindings.findChildViewById<SeekBar>(view, R.id.seek_brightness) == null -> R.id.seek_brightness
                ViewBindings.findChildViewById<CardView>(view, R.id.card_picker) == null -> R.id.card_picker
                else -> 0
            }
            // The check runs on the bulb layout in both modes, so a view missing there throws even
            // when the colour layout is shown.
            if (missingId != 0) {
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Bulb mode keeps the bulb layout and colour mode switches to the separately inflated
            // picker layout. Both are bound through ColorPickerBinding, so both must provide the
            // same views.
            var root: View = view as ConstraintLayout
            if (!isBulbMode) {
                root = colorBinding.rootView
            }
            val pickerBinding = ColorPickerBinding.bind(root)
            dialog.setContentView(root)
            // Needs MarginLayoutParams to exist after setContentView. The width becomes the full
            // display width, e.g. 1080 on a 1080-pixel-wide screen.
            val params = root.layoutParams as ViewGroup.MarginLayoutParams
            params.width = context.resources.displayMetrics.widthPixels
            root.layoutParams = params
            val window = dialog.window
            // With no window, the dialog shows without the bottom gravity, animation or
            // transparent background.
            if (window != null) {
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.ScreenLightDialog_Animation)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Picks an insets controller by API level: 30 and up wraps the window's
                // WindowInsetsController, 26–29 and older levels use their own implementations.
                // Any Throwable is logged and the dialog still shows without this step.
                try {
                    DecorFitsHelper.setDecorFitsSystemWindows(window, false)
                    val imeController = ImeController(window.decorView)
                    val sdkInt = Build.VERSION.SDK_INT
                    val controller: StatusBarController
                    if (sdkInt >= Build.VERSION_CODES.R) {
                        val api30 = InsetsControllerImpl30(window.insetsController, imeController)
                        controller = api30
                        api30.window = window
                    } else if (sdkInt >= Build.VERSION_CODES.O) {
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
            // Order matters: a view's list position is the index passed to its
            // ColorItemClickListener and stored as the selected swatch. Index 0 is colorView4
            // painted white, and index 7 is colorView1 painted purple.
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
            // Paired by position with colorViews, and colors[index] is read for each view, so both
            // lists must keep the same eight-entry length.
            val colors = arrayListOf(
                context.getColor(R.color.white),
                context.getColor(R.color.red),
                context.getColor(R.color.orange),
                context.getColor(R.color.yellow),
                context.getColor(R.color.green),
                context.getColor(R.color.azure),
                context.getColor(R.color.dark_blue),
                context.getColor(R.color.purple)
            )
            var index = 0
            for (colorView in colorViews) {
                colorView.setTextColor(colors[index])
                // Every swatch starts unselected; the saved one is reselected below.
                colorView.isSelected = false
                colorView.setOnClickListener(
                    ColorItemClickListener(helper, colorViews, pickerBinding, colorApplier, colors, index)
                )
                index++
            }
            val colorPicker = pickerBinding.colorWheel
            colorPicker.setGradientView(R.drawable.img_light_rainbow)
            colorPicker.setColorSelectedListener(ColorPickerListener(helper, colorViews, pickerBinding, colorApplier))
            val markerX = colorStates[0]
            // -999 means a preset swatch is selected, its index is stored in the second slot
            if (markerX == -999) {
                // Example: states [-999, 2] select list position 2, which is colorView7 painted
                // orange, and hide the wheel marker. An index outside 0..7 selects no swatch but
                // the marker is still hidden.
                helper.selectedIndex = colorStates[1]
                val size = colorViews.size
                val selectedIndex = helper.selectedIndex
                if (selectedIndex >= 0 && selectedIndex < size) {
                    colorViews[selectedIndex].isSelected = true
                }
                colorPicker.setMarkerVisible(false)
            } else {
                // Otherwise the two slots are the marker's x and y view coordinates, e.g. [340,
                // 210] places the marker at (340, 210).
                val markerY = colorStates[1]
                colorPicker.marker.x = markerX.toFloat()
                colorPicker.marker.y = markerY.toFloat()
            }
            // 0 or below counts as no usable brightness. The value falls back to 125, then the
            // system setting is read with 125 as its default, and a failed read keeps 125.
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
            // Progress is set before the listener is attached, so this initial value never reaches
            // BrightnessSeekListener.
            seekBrightness.progress = brightness
            seekBrightness.setOnSeekBarChangeListener(BrightnessSeekListener(helper, colorApplier))
            val closeListener = DialogButtonClickListener(dialog, 1)
            pickerBinding.imageView.setOnClickListener(closeListener)
            dialog.setOnCancelListener(ColorDialogCancelListener(helper, colorApplier))
            // Stores the bar on the shared helper for the listeners that use it.
            helper.seekBar = seekBrightness
            dialog.setOnDismissListener(DismissListener(helper, 1))
            // Shown only after every listener is wired, so no early tap can reach an unset
            // handler.
            dialog.show()

            EventSender.logConstantEvent(this, "screen_color_click_first")
            EventSender.logEvent(this, "screen_light", "screen_color_click")
        }

        setDebouncedClickListener(binding.layoutFlash, 600L) {
            var index = 0
            fadeViews(false)

            ScreenLightState.flashLogger = FlashModeLogger(this)

            // flashIndex is read once here; the seek bar, the checked button and ScreenLightState
            // all start from this value.
            val currentIndex = flashIndex
            val speedSetter = FlashSpeedSetter(this)
            val dialog = Dialog(this, R.style.ScreenLightDialog)
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.dialog_flash_speed, null, false)
            val btnClose = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_close)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_close))
            val radioGroup = ViewBindings.findChildViewById<RadioGroup>(view, R.id.radio_group)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.radio_group))
            val startView = ViewBindings.findChildViewById<View>(view, R.id.start_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.start_view))
            val endView = ViewBindings.findChildViewById<View>(view, R.id.end_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.end_view))
            val speedBar = ViewBindings.findChildViewById<IndicatorSeekBar>(view, R.id.indicator_seek_bar)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.indicator_seek_bar))
            // The flash layout root must also be a ConstraintLayout.
            val layout = view as ConstraintLayout
            val flashBinding = FlashDialogBinding(layout, btnClose, radioGroup, startView, endView, speedBar)
            dialog.setContentView(layout)
            val params = layout.layoutParams as ViewGroup.MarginLayoutParams
            params.width = resources.displayMetrics.widthPixels
            layout.layoutParams = params
            val window = dialog.window
            if (window != null) {
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.ScreenLightDialog_Animation)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                try {
                    DecorFitsHelper.setDecorFitsSystemWindows(window, false)
                    val imeController = ImeController(window.decorView)
                    val sdkInt = Build.VERSION.SDK_INT
                    val controller: StatusBarController
                    if (sdkInt >= Build.VERSION_CODES.R) {
                        val api30 = InsetsControllerImpl30(window.insetsController, imeController)
                        controller = api30
                        api30.window = window
                    } else if (sdkInt >= Build.VERSION_CODES.O) {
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
            // childCount comes from radioGroup and the children come from flashBinding.radioGroup,
            // which is the same view. index counts every child, so each listener gets its child's
            // own position, while children that are not CustomRadioButton get no listener.
            val childCount = radioGroup.childCount
            val group = flashBinding.radioGroup
            while (index < childCount) {
                val button = group.getChildAt(index) as? CustomRadioButton
                button?.setOnClickListener(FlashItemClickListener(flashBinding, index, speedSetter))
                index++
            }
            val isRtl = AdAppHelper.isRtlLanguage(this)
            val seekBar = flashBinding.seekBar
            // For right-to-left languages the end arrow is flipped and the seek bar runs right to
            // left.
            if (isRtl) {
                flashBinding.endView.rotation = 180f
                flashBinding.startView.rotation = 0f
                seekBar.setR2L(true)
            }
            // A new group is inflated on each opening, so each opening adds one layout listener to
            // its own group.
            group.viewTreeObserver.addOnGlobalLayoutListener(FlashLayoutListener(flashBinding, this))
            // Each speed step is 11 progress units, so flashIndex 3 starts the bar at 33.
            seekBar.setProgress(currentIndex * 11.0f)
            seekBar.setOnSeekChangeListener(FlashSeekListener(flashBinding, this, speedSetter))
            // If no CustomRadioButton sits at flashIndex, nothing is checked and no bold font is
            // applied.
            val checkedButton = group.getChildAt(currentIndex) as? CustomRadioButton
            if (checkedButton != null) {
                checkedButton.isChecked = true
            }
            if (checkedButton != null) {
                // The font is loaded once and cached on IapManager. A failed load caches
                // Typeface.DEFAULT, so the load is not tried again.
                if (IapManager.cachedTypeface == null) {
                    try {
                        IapManager.cachedTypeface = FontLoader.getFont(R.font.inter_extra_bold, this)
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
            // Mirrors the starting position into the shared state that the dialog's listeners work
            // with.
            ScreenLightState.flashIndex = currentIndex
            val closeListener = DialogClickListener(dialog, 1)
            flashBinding.btnClose.setOnClickListener(closeListener)
            // Cancel (back key or outside tap) goes to FlashSpeedSetter, while dismissal by any
            // route goes to FlashDismissListener.
            dialog.setOnCancelListener(FlashCancelListener(speedSetter))
            dialog.setOnDismissListener(FlashDismissListener())
            dialog.show()

            EventSender.logConstantEvent(this, "screen_flash_click_first")
            EventSender.logEvent(this, "screen_light", "screen_flash_click")
        }

        // Show events are logged per mode, once every time initViews runs.
        if (isBulb) {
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

    /**
     * Hides the status bar and lets the root draw under the system bars.
     */
    override fun setupStatusBar() {
        StatusBarUtils.setStatusBarVisible(false, this)
        ViewUtils.setViewFitsSystemWindows(binding.root, false)
    }

    /**
     * Position of the flash speed option, 0 by default; read each time the flash dialog opens.
     */
    var flashIndex: Int = 0

    /**
     * The flag is cleared before super.onDestroy, so anything checking isFlashing sees false
     * during teardown.
     */
    public override fun onDestroy() {
        isFlashing = false
        super.onDestroy()
    }

    /**
     * super runs first, so the screen starts closing before the back events are logged.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventSender.logConstantEvent(
            this,
            "screen_back_first"
        )
        EventSender.logEvent(this, "screen_light", "screen_back")
    }

    /**
     * Runs during construction, before initData. Any exception from the settings lookup leaves
     * savedBrightness at 125.
     */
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
