/*
 * Lets the user pick between two flash alert modes, 1 and 2, in a bottom sheet and reports the
 * choice. The mode is seeded from AppSettings.flashAlertFlashMode when the dialog is built. The
 * two row listeners change only flashMode and the two check icons. Confirm is the single place
 * that saves the mode, logs an event, calls onModeSelected and dismisses. onCreate must run before
 * any click, since it sets the content view and attaches every listener.
 */
package app.dialog2

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.flashlight.core.EventSender
import app.prefs.AppSettings
import app.utils.ClickUtils
import app.viewbinding.AlertFlashModeBinding
import flashlight.flashlightapp.ledlight.view.round.DJRoundTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import flashlight.flashlightapp.ledlight.torch.R

class AlertFlashModeDialog(
    private val activity: AppCompatActivity,
    private val onModeSelected: (mode: Int) -> Unit
) : ThemedBottomSheetDialog(activity, R.style.Theme_Flashlight) {

    /**
     * Binds the layout by hand. Each required child is looked up in turn, and id is set just
     * before each lookup, so on failure it holds the first missing view, whose resource name goes
     * into the thrown exception.
     */
    private val binding: AlertFlashModeBinding = run {
        val view = layoutInflater.inflate(R.layout.dialog_alert_flash_mode, null, false)
        var id = R.id.tv_confirm
        val tvConfirm = ViewBindings.findChildViewById<DJRoundTextView>(view, R.id.tv_confirm)
        if (tvConfirm != null) {
            id = R.id.iv_continuous
            val ivContinuous = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_continuous)
            if (ivContinuous != null) {
                id = R.id.iv_rhythmic
                val ivRhythmic = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_rhythmic)
                if (ivRhythmic != null) {
                    id = R.id.ll_continuous
                    val llContinuous = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_continuous)
                    if (llContinuous != null) {
                        id = R.id.ll_rhythmic
                        val llRhythmic = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_rhythmic)
                        if (llRhythmic != null) {
                            return@run AlertFlashModeBinding(
                                view as LinearLayout,
                                tvConfirm,
                                ivContinuous,
                                ivRhythmic,
                                llContinuous,
                                llRhythmic
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * Holds the pending selection; it is written back to AppSettings only in the confirm listener.
     */
    private var flashMode: Int = AppSettings.flashAlertFlashMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        setCanceledOnTouchOutside(false)

        // Reads the stored mode off the main thread and switches to Main before touching views; a
        // value other than 1 or 2 leaves both check icons as the layout set them.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val curFlashMode = AppSettings.flashAlertFlashMode
            withContext(Dispatchers.Main) {
                if (curFlashMode == 1) {
                    binding.ivContinuous.setVisibility(View.VISIBLE)
                } else if (curFlashMode == 2) {
                    binding.ivRhythmic.setVisibility(View.VISIBLE)
                }
            }
        }

        // Each row click shows its own check icon and hides the other, so after any row click
        // exactly one icon is visible.
        ClickUtils.setOnThrottledClickListener(binding.llContinuous, 600L) {
            flashMode = 1
            binding.ivContinuous.setVisibility(View.VISIBLE)
            binding.ivRhythmic.setVisibility(View.GONE)
        }

        ClickUtils.setOnThrottledClickListener(binding.llRhythmic, 600L) {
            flashMode = 2
            binding.ivContinuous.setVisibility(View.GONE)
            binding.ivRhythmic.setVisibility(View.VISIBLE)
        }

        ClickUtils.setOnThrottledClickListener(binding.tvConfirm, 600L) {
            // The write is launched in the activity's scope, and the event, callback and dismiss
            // follow without waiting for it to finish.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                AppSettings.flashAlertFlashMode = flashMode
            }
            // Any mode other than 1 is logged as rhythmic.
            EventSender.sendMainEvent(activity, if (flashMode == 1) "flashmode_continuous" else "flashmode_rhythmic")
            onModeSelected.invoke(flashMode)
            dismiss()
        }

        // Logged from onCreate, so once per dialog instance when it is first created.
        EventSender.sendMainEvent(activity, "flashmode_show")
    }
}
