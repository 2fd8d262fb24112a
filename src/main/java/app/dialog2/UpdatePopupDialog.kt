/*
 * Bottom sheet that promotes an app update. It shows a growing user count and update text with the
 * bold part highlighted, pulses the update button, and logs "version_update" events for show,
 * close and button taps. The layout is bound by hand in a property initializer, onCreate wires
 * views and listeners, and show() records AppSettings.appUpgradeMethod = 1 after the base class
 * shows the window. Tapping update hands the cached AppUpdateHelper.appUpdateInfo to the
 * UpdateStarter when it is present, then always dismisses.
 */
package app.dialog2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import java.util.Locale
import kotlin.random.Random
import kotlin.random.nextInt
import appupdate.AppUpdateInfo
import app.flashlight.core.AppConfig
import app.flashlight.core.EventSender
import app.prefs.AppSettings
import app.update.AppUpdateHelper
import app.update.UpdateStarter
import app.utils.ClickUtils
import app.viewbinding.UpdateDialogBinding
import flashlight.flashlightapp.ledlight.torch.R

@SuppressLint("SetTextI18n")
class UpdatePopupDialog(
    context: Context,
    private val upgradeChecker: UpdateStarter
) : ThemedBottomSheetDialog(context, R.style.BottomSheetDialogStyle) {

    /**
     * id is updated before each lookup, so the exception names the first missing view. iv_top,
     * lottie_update, tv_title_update and ll_users must exist but are not kept in the binding.
     */
    private val binding: UpdateDialogBinding = run {
        val view = layoutInflater.inflate(R.layout.dialog_update_popup, null, false)
        var id = R.id.iv_close
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
        if (ivClose != null) {
            id = R.id.iv_top
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_top) != null) {
                id = R.id.lottie_update
                if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottie_update) != null) {
                    id = R.id.tv_user_num
                    val tvUserNum = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_user_num)
                    if (tvUserNum != null) {
                        id = R.id.tv_content
                        val tvContent = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_content)
                        if (tvContent != null) {
                            id = R.id.tv_title_update
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title_update) != null) {
                                id = R.id.btn_update
                                val btnUpdate = ViewBindings.findChildViewById<View>(view, R.id.btn_update)
                                if (btnUpdate != null) {
                                    id = R.id.ll_users
                                    if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.ll_users) != null) {
                                        return@run UpdateDialogBinding(
                                            view as ConstraintLayout,
                                            ivClose,
                                            tvUserNum,
                                            tvContent,
                                            btnUpdate
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @SuppressLint("StringFormatInvalid", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val root = binding.rootView
        val updateButton = binding.btnUpdate
        setContentView(root)
        // Touches outside the sheet do not close the popup; key events go to DialogKeyListener.
        setCanceledOnTouchOutside(false)
        this.setOnKeyListener(DialogKeyListener())

        ClickUtils.setOnThrottledClickListener(binding.ivClose, 600L) {
            val context = getContext()
            EventSender.logEvent(context, "version_update", "popup_update_close_click")
            dismiss()
        }


        // Both scale animators run together from one AnimatorSet, whose 1000 ms duration applies
        // to each, so the button repeatedly grows to 1.1 and back once per second. Any failure in
        // this setup is swallowed, so the dialog still opens.
        try {
            val animator1 = ObjectAnimator.ofFloat(
                updateButton,
                "scaleX",
                1f, 1.05f, 1.09f, 1.1f, 1.09f, 1.05f, 1f
            )
            val animator2 = ObjectAnimator.ofFloat(
                updateButton,
                "scaleY",
                1f, 1.05f, 1.09f, 1.1f, 1.09f, 1.05f, 1f
            )
            animator1.repeatCount = ValueAnimator.INFINITE
            animator2.repeatCount = ValueAnimator.INFINITE

            val animatorSet = AnimatorSet()
            animatorSet.setDuration(1000)
            animatorSet.play(animator1).with(animator2)
            animatorSet.start()
        } catch (_: Throwable) {
        }


        val textView = binding.tvUserNum
        val context = getContext()
        var appUpgradeUserNum = AppSettings.appUpgradeUserNum
        // The displayed count rises each time the dialog is created. The ceiling is the current
        // value plus a fifth of its gap to 130000, and a random value above the current one, up to
        // that ceiling, is stored. For 100000 the gap is 30000 and the ceiling 106000, so the new
        // value falls in 100001..106000. Once a fifth of the gap floors to 0, as at 129999, the
        // value stays fixed.
        val maxUserNum = Math.floor(((130000 - appUpgradeUserNum) * 0.2f).toDouble())
            .toFloat().toInt() + appUpgradeUserNum
        if (appUpgradeUserNum != maxUserNum) {
            appUpgradeUserNum = Random.nextInt(
                IntRange(appUpgradeUserNum + 1, maxUserNum)
            )
        }
        AppSettings.appUpgradeUserNum = appUpgradeUserNum
        // The count is formatted as thousands, a comma and a zero-padded remainder, e.g. 104321
        // gives "104,321", wrapped in <b> tags that highlightBoldText turns into styling.
        textView.text =
            highlightBoldText(
                context.getString(
                    R.string.update_user_count,
                    "<b>" +
                        (appUpgradeUserNum / 1000).toString() + "," + String.format(
                            Locale.ENGLISH,
                            "%03d",
                            appUpgradeUserNum % 1000
                        ) +
                        "</b>"
                ) + " \ud83d\udc4d"
            )

        val textView2 = binding.tvContent
        textView2.text =
            highlightBoldText(context.getString(R.string.update_content) + " \ud83d\udc47")

        ClickUtils.setOnThrottledClickListener(updateButton, 600L) {
            // The update is started only when update info is cached, and the two trigger events
            // are logged only when startUpgrade returns 1. The button-click event and dismiss
            // happen on every tap.
            val appUpdateInfo: AppUpdateInfo? = AppUpdateHelper.appUpdateInfo
            if (appUpdateInfo != null) {
                val featureEnabled = AppConfig.isFeatureEnabled(AppConfig)
                if (upgradeChecker.startUpgrade(getContext(), featureEnabled, appUpdateInfo) == 1) {
                    EventSender.logEvent(getContext(), "version_update", "trigger_update")
                    EventSender.logEvent(getContext(), "version_update", "popup_trigger_update")
                }
            }
            EventSender.logEvent(getContext(), "version_update", "popup_update_button_click")
            dismiss()
        }
    }

    /**
     * Because the base show() catches its own exceptions, the upgrade method is saved and the show
     * event logged even if showing failed.
     */
    override fun show() {
        super.show()
        AppSettings.appUpgradeMethod = 1
        val context = getContext()
        EventSender.logEvent(context, "version_update", "popup_update_show")
    }

    /**
     * Handles one <b>…</b> pair. start is the index of "<b>", and end is the index of "</b>" minus
     * the 3 removed characters of "<b>", so both map into the tag-free text. For "ab<b>12</b>c",
     * start is 2, "</b>" is at 7, end is 4, and the span covers "12" in "ab12c".
     */
    fun highlightBoldText(str: String?): CharSequence {
        try {
            val text = str.toString()
            val start = text.indexOf("<b>", 0, false)
            val end = text.indexOf("</b>", 0, false) - 3
            val plain = text.replace("<b>", "").replace("</b>", "")
            val spannableString = SpannableString(plain)
            val color = ContextCompat.getColor(this.context, R.color.accent_highlight)
            spannableString.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // From Android P the bold text uses the inter_extra_bold font through a TypefaceSpan,
            // whose Typeface constructor exists only from that level; older versions use a plain
            // bold style instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spannableString.setSpan(
                    TypefaceSpan(
                        Typeface.create(ResourcesCompat.getFont(this.context, R.font.inter_extra_bold), Typeface.BOLD)
                    ), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            } else {
                spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            return spannableString
        } catch (th: Throwable) {
            return str.toString()
        }
    }
}
