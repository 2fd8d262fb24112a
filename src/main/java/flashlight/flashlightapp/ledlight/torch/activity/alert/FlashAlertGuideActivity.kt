/*
 * Shows a flash-alert guide screen with two parts: a list of numbered FAQ steps and a section for
 * granting background-run and auto-start permissions. The FAQ is loaded off the main thread, and
 * in each tip the text between <b> and </b> is made bold and coloured. Each permission section
 * hides itself when the device does not support that permission, or, for background run, when it
 * is already allowed. Its buttons open system settings through BackgroundPermissionManager. Before
 * doing so, they may attach logging observers to the manager's shared guideShowData and
 * guideSetData streams, scoped to the process lifecycle. onResume and onActivityResult re-check
 * the background-run state when the user returns from settings.
 */
package flashlight.flashlightapp.ledlight.torch.activity.alert

import app.update.ActionDispatcher
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.ComponentActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.flashlight.core.EventSender
import ext.setRoundBg
import ext.throttleClick
import app.flashing.FAQHelper
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.BaseActivity
import flashlight.flashlightapp.ledlight.torch.databinding.ActivityFlashAlertGuideBinding
import flashlight.flashlightapp.ledlight.view.round.DJRoundTextView
import app.ads.AdAppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.BackgroundPermissionManager
import ui.StatusBarUtils
import screen.ScreenSize
import viewbinding.ViewBindingUtils

class FlashAlertGuideActivity : BaseActivity() {

    companion object

    /**
     * Bound lazily on first access from the activity's root view.
     */
    private val binding: ActivityFlashAlertGuideBinding by viewBinding { activity: ComponentActivity ->
        ActivityFlashAlertGuideBinding.bind(ViewBindingUtils.findRootView(activity))
    }

    /**
     * Each item is a (title, tip) pair, and the row shows its position as a 1-based step number.
     */
    private val mAdapter = object :
        BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.item_guide) {
        override fun convert(helper: BaseViewHolder, item: Pair<String, String>) {
            helper.setText(R.id.step, "${helper.getLayoutPosition() + 1}")
            helper.setText(R.id.title, item.first)
            val string = item.second

            val highlightColor = R.color.color_E1B335

            // Text between <b> and </b> is shown highlighted and bold; on any parse error the raw text is kept
            val newString: CharSequence = if (string.contains("<b>")) {
                try {
                    val highlightPositions = mutableListOf<Pair<Int, Int>>()
                    // Splitting on the tag gives one more piece than there are tags, so
                    // "a<b>x</b>c<b>y</b>" gives 3 pieces and 2 tags.
                    val tagCount = string.split("<b>").size - 1

                    var workingString = string
                    for (i in 0 until tagCount) {
                        // Worked example: for "Tap <b>On</b> now", startPos is 4 and "</b>" is at
                        // 9. Subtracting the 3-character "<b>" gives 6, so the span [4, 6) covers
                        // "On" in "Tap On now".
                        val startPos = workingString.indexOf("<b>")
                        // If "</b>" is missing, indexOf gives -1 and endPos becomes -4. setSpan
                        // then throws, and the catch falls back to the raw string.
                        val endPos = workingString.indexOf("</b>") - 3
                        highlightPositions.add(startPos to endPos)
                        // Only the first pair is removed on each pass, so the next pass finds the
                        // next pair, with positions already measured in the text without tags.
                        workingString = workingString.replaceFirst("<b>", "").replaceFirst("</b>", "")
                    }

                    val spannableString = SpannableString(workingString)
                    for ((start, end) in highlightPositions) {
                        // The colour and bold spans cover the same [start, end) range.
                        spannableString.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(this@FlashAlertGuideActivity, highlightColor)),
                            start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    spannableString
                } catch (ignored: Throwable) {
                    string
                }
            } else {
                string
            }
            helper.setText(R.id.tips, newString)

            // The divider line is hidden only on the last row.
            helper.setVisible(R.id.line, helper.layoutPosition != getData().size - 1)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_flash_alert_guide
    }

    override fun initToolbar() {
        setupToolbar()
        StatusBarUtils.applyStatusBarStyle(false, this)
        setToolbarTitle(getString(R.string.notification_flash_alert_torch))
    }

    override fun initView() {
        // Logs "FAQ_show" every time the view is initialised.
        EventSender.sendMainEvent(this, "FAQ_show")
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(ActionDispatcher(this, 3))
        // The FAQ is read on the IO dispatcher and the adapter is updated on Main, because views
        // may only be touched on the main thread. lifecycleScope cancels the job if the activity
        // is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            val faq = FAQHelper.getFAQ(this@FlashAlertGuideActivity)
            withContext(Dispatchers.Main) {
                mAdapter.setNewData(faq)
                mAdapter.notifyDataSetChanged()
            }
        }

        // Clicks are throttled with a 600 ms window. A tip popup is shown, with its arrow image
        // lined up under the tapped icon.
        binding.image2.throttleClick(600L) {
            // In RTL the anchor's x is measured from the right edge of the screen, so marginStart,
            // which is mirrored in RTL, stays aligned.
            val startMarginX =
                if (AdAppHelper.isRtlLanguage(this@FlashAlertGuideActivity)) ScreenSize.width - it.x else it.x
            val popupView =
                LayoutInflater.from(this@FlashAlertGuideActivity)
                    .inflate(R.layout.notification_tips_2, null)
            val imageView = popupView.findViewById<AppCompatImageView>(R.id.image)!!
            val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
            // Worked example with dimensions of 120, 66 and 51 px and x = 300 in LTR: 300 - 120 -
            // 33 + 25 = 172. Integer division truncates each half, and the ± on the last term
            // depends on direction.
            layoutParams.marginStart = if (AdAppHelper.isRtlLanguage(this@FlashAlertGuideActivity)) {
                startMarginX.toInt() - resources.getDimensionPixelSize(R.dimen.dp40) - resources.getDimensionPixelSize(
                    R.dimen.dp22
                ) / 2 - resources.getDimensionPixelSize(R.dimen.dp17) / 2
            } else {
                startMarginX.toInt() - resources.getDimensionPixelSize(R.dimen.dp40) - resources.getDimensionPixelSize(
                    R.dimen.dp22
                ) / 2 + resources.getDimensionPixelSize(R.dimen.dp17) / 2
            }
            imageView.layoutParams = layoutParams
            val textView: DJRoundTextView = popupView.findViewById(R.id.text)!!
            textView.text = resources.getString(R.string.notifications_tip,resources.getString(R.string.app_name_1))
            val popupWindow =
                PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindow.isOutsideTouchable = true
            // Measuring with unspecified specs (0, 0) gives the popup its natural width. The RTL
            // offset below needs this width before the window is shown.
            popupView.measure(0, 0)
            // LTR moves the popup left by dp48. RTL moves it left by its full measured width and
            // then back right by dp48.
            val xOff = if (AdAppHelper.isRtlLanguage(this@FlashAlertGuideActivity)) {
                -popupView.measuredWidth + resources.getDimensionPixelSize(R.dimen.dp48)
            } else {
                -resources.getDimensionPixelSize(R.dimen.dp48)
            }
            popupWindow.showAsDropDown(it, xOff, 0)
        }
        // The background-run section stays visible only when that permission is supported and not
        // yet granted.
        if (!BackgroundPermissionManager.getInstance().isBackgroundRunSupported()||BackgroundPermissionManager.getInstance().isBackgroundRunAllowed(this)) {
            binding.linearLayout2.visibility = View.GONE
        }
        if (!BackgroundPermissionManager.getInstance().isAutoStartSupported()) {
            binding.linearLayout1.visibility = View.GONE
        }
        // When both permission sections are hidden, their heading, the info icon and the
        // surrounding container are hidden too.
        if (binding.linearLayout2.visibility == View.GONE && binding.linearLayout1.visibility == View.GONE) {
            binding.title.visibility = View.GONE
            binding.image2.visibility = View.GONE
            binding.roundLayout3.visibility = View.GONE
        }
        binding.btnBRAllow.throttleClick(600L) {
            EventSender.sendMainEvent(this@FlashAlertGuideActivity, "FAQ_backRun_allow")
            // The direct path uses request code 1002, which onActivityResult checks to log
            // success.
            if (BackgroundPermissionManager.getInstance().canRequestBackgroundRun()) {
                EventSender.sendMainEvent(this@FlashAlertGuideActivity, "FAQ_backRun_apply")
                BackgroundPermissionManager.getInstance().openBackgroundRunSetting(
                    this@FlashAlertGuideActivity,
                    1002,
                    false
                )
            } else {
                // LiveData hands its current value to a newly active observer, so the value is
                // reset to null first. The new logger then receives null instead of a leftover
                // event. Observing on ProcessLifecycleOwner keeps the logger active while the user
                // is in the system settings.
                BackgroundPermissionManager.getInstance().guideShowData.value = null
                // Existing observers on the process lifecycle are removed first, so repeated clicks leave one
                // logger per stream instead of stacking them.
                BackgroundPermissionManager.getInstance().guideShowData.removeObservers(ProcessLifecycleOwner.get())
                BackgroundPermissionManager.getInstance().guideShowData.observe(
                    ProcessLifecycleOwner.get(),
                    BackRunFaqShowLogger(
                        this@FlashAlertGuideActivity
                    )
                )

                BackgroundPermissionManager.getInstance().guideSetData.value = null
                BackgroundPermissionManager.getInstance().guideSetData.removeObservers(ProcessLifecycleOwner.get())
                BackgroundPermissionManager.getInstance().guideSetData.observe(
                    ProcessLifecycleOwner.get(),
                    BackRunFaqSetLogger(
                        this@FlashAlertGuideActivity
                    )
                )
                // Request code -1 means this path produces no result that onActivityResult reacts
                // to.
                BackgroundPermissionManager.getInstance().openBackgroundRunSetting(this@FlashAlertGuideActivity, -1, true)
            }

        }
        // Follows the same reset, remove and observe sequence as the fallback background-run path,
        // but attaches the auto-start loggers.
        binding.roundLayout1.throttleClick(600L) {
            EventSender.sendMainEvent(this@FlashAlertGuideActivity, "FAQ_autoStart_allow")
            BackgroundPermissionManager.getInstance().guideShowData.value = null
            BackgroundPermissionManager.getInstance().guideShowData.removeObservers(ProcessLifecycleOwner.get())
            BackgroundPermissionManager.getInstance().guideShowData.observe(
                ProcessLifecycleOwner.get(),
                AutoStartFaqShowLogger(
                    this@FlashAlertGuideActivity
                )
            )

            BackgroundPermissionManager.getInstance().guideSetData.value = null
            BackgroundPermissionManager.getInstance().guideSetData.removeObservers(ProcessLifecycleOwner.get())
            BackgroundPermissionManager.getInstance().guideSetData.observe(
                ProcessLifecycleOwner.get(),
                AutoStartFaqSetLogger(
                    this@FlashAlertGuideActivity
                )
            )
            // postValue queues one more null for each stream on the main thread, delivered after
            // this click handler has returned.
            BackgroundPermissionManager.getInstance().guideShowData.postValue(null)
            BackgroundPermissionManager.getInstance().guideSetData.postValue(null)
            // Opens the auto-start settings for the manager's autoStartTarget, with request code
            // -1.
            BackgroundPermissionManager.getInstance()
                .openAutoStartSetting(this@FlashAlertGuideActivity, BackgroundPermissionManager.getInstance().autoStartTarget, -1)

        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so returning from settings updates the button. Once the
        // permission is allowed, the button stops responding, gets a dark background, and its text
        // is replaced by an image.
        if (BackgroundPermissionManager.getInstance().isBackgroundRunSupported()&&BackgroundPermissionManager.getInstance().isBackgroundRunAllowed(this)) {
            binding.btnBRAllow.isClickable = false
            binding.btnBRAllow.setRoundBg {
                setBgColor(Color.parseColor("#232326"))
            }
            binding.text1.visibility = View.GONE
            binding.image1.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1002 is the request code used when opening the background-run setting
        if (requestCode == 1002) {
            // The success event depends only on the permission being allowed now; resultCode is
            // ignored.
            if (BackgroundPermissionManager.getInstance().isBackgroundRunAllowed(this)) {
                EventSender.sendMainEvent(this, "FAQ_backRun_success")
            }
        }
    }
}
