/*
 * Shows a bottom sheet meant to keep notification access, reporting the user's choice through the
 * optional callback. A tap on the layer view reports false, and a tap on the anchor view reports
 * true. Either tap dismisses the sheet and logs a constant event and a "main" event. Outside
 * touches do not close it, and key presses go through DialogKeyListener.
 */
package app.dialog2

import flashlight.flashlightapp.ledlight.torch.R
import android.os.Bundle
import app.flashlight.core.EventSender
import app.viewbinding.LayerFrameBinding
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import util.setOnThrottledClickListener

class RetainNotificationDialog(
    activity: MainActivity,
    private val callback: ((Boolean) -> Unit)?,
) : ThemedBottomSheetDialog(activity, R.style.Theme_Flashlight) {

    private val binding = LayerFrameBinding.inflate(layoutInflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // 设置按键监听
        setOnKeyListener(DialogKeyListener())

        // Throttled to 600 ms so repeated taps cannot fire the callback and the close events more
        // than once.
        binding.layer.setOnThrottledClickListener(600L) {
            callback?.invoke(false)
            dismiss()
            EventSender.logConstantEvent(context, "notification_retain_close_first")
            EventSender.logEvent(context, "main", "notification_retain_close")
        }

        binding.anchorView.setOnThrottledClickListener(600L) {
            callback?.invoke(true)
            dismiss()
            EventSender.logConstantEvent(context, "notification_retain_allow_first")
            EventSender.logEvent(context, "main", "notification_retain_allow")
        }
    }

    /**
     * Logged on every show call after the dialog appears, so reusing one instance logs a show
     * event each time.
     */
    override fun show() {
        super.show()
        EventSender.logConstantEvent(context, "notification_retain_show_first")
        EventSender.logEvent(context, "main", "notification_retain_show")
    }
}
