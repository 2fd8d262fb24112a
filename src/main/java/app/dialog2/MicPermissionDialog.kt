/*
 * Shows a bottom sheet that asks the user to allow microphone use and reports the answer through
 * the optional callback. A tap on the layer view reports false, and a tap on the anchor view
 * reports true and marks micGranted. Both taps then dismiss the sheet. Every show and every allow
 * tap is logged with EventSender, under both a constant event and a "screen_light" event.
 */
package app.dialog2

import flashlight.flashlightapp.ledlight.torch.R
import android.content.Context
import android.os.Bundle
import app.flashing.RecordAudioPermissionCallback
import app.flashlight.core.EventSender
import app.viewbinding.LayerPanelBinding
import util.setOnThrottledClickListener

class MicPermissionDialog(
    context: Context,
    private val callback: RecordAudioPermissionCallback?,
) : ThemedBottomSheetDialog(context, R.style.Theme_Flashlight) {

    private val binding = LayerPanelBinding.inflate(layoutInflater, null, false)
    private var micGranted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Throttled to 600 ms so a quick double tap cannot invoke the callback twice.
        binding.layer.setOnThrottledClickListener(600L) {
            callback?.invoke(false)
            dismiss()
        }
        binding.anchorView.setOnThrottledClickListener(600L) {
            callback?.invoke(true)
            micGranted = true
            dismiss()
            EventSender.logConstantEvent(context, "micro_permission_allow_first")
            EventSender.logEvent(context, "screen_light", "micro_permission_allow")
        }
        // An empty listener replaces any dismiss listener set earlier, so closing by back or
        // outside touch reports nothing to the callback.
        setOnDismissListener { }
    }

    override fun show() {
        super.show()
        EventSender.logConstantEvent(context, "micro_permission_show_first")
        EventSender.logEvent(context, "screen_light", "micro_permission_show")
    }
}
