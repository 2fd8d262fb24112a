/*
 * Shows a bottom sheet that sends the user toward notification-listener access, with an
 * illustration offset by dimension resources. A tap on the layer view reports false to the
 * callback, and a tap on the anchor view logs "noti_access_allow" and reports true. Both taps then
 * dismiss the sheet. Outside touches do not close it.
 */
package app.dialog2

import flashlight.flashlightapp.ledlight.torch.R
import android.app.Activity
import android.os.Bundle
import app.flashing.ListenerSettingsOpener
import app.flashlight.core.EventSender
import app.ads.AdAppHelper
import app.viewbinding.LayerImageBinding
import util.setOnThrottledClickListener

class NotificationAccessDialog(
    private val activity: Activity,
    private val callback: ListenerSettingsOpener?,
) : ThemedBottomSheetDialog(activity, R.style.Theme_Flashlight) {

    private val binding = LayerImageBinding.inflate(layoutInflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // In right-to-left languages the image moves left by vd_511; otherwise it moves right by
        // vd_563. The vertical offset is vd_563 in both cases.
        binding.imageView.translationX = if (AdAppHelper.isRtlLanguage(activity)) {
            -activity.resources.getDimension(R.dimen.vd_511)
        } else {
            activity.resources.getDimension(R.dimen.vd_563)
        }
        binding.imageView.translationY = activity.resources.getDimension(R.dimen.vd_563)
        binding.layer.setOnThrottledClickListener(600L) {
            callback?.invoke(false)
            dismiss()
        }
        binding.anchorView.setOnThrottledClickListener(600L) {
            EventSender.sendMainEvent(activity, "noti_access_allow")
            callback?.invoke(true)
            dismiss()
        }
        // Logged in onCreate, which a Dialog runs once on its first show, so showing the same
        // instance again logs nothing more.
        EventSender.sendMainEvent(activity, "noti_access_show")
    }
}
