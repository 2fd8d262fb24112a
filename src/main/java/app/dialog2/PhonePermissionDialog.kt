/*
 * Shows a bottom sheet asking for phone permission. The callback only ever receives true, and only
 * after an allow tap. A tap on the layer view just dismisses the sheet. A tap on the anchor view
 * logs "phone_permission_allow", sets permissionGranted and dismisses. The dismiss listener then
 * checks the flag before calling back.
 */
package app.dialog2

import flashlight.flashlightapp.ledlight.torch.R
import android.os.Bundle
import androidx.activity.ComponentActivity
import app.flashing.PhonePermissionHelper.PhonePermissionCallback
import app.flashlight.core.EventSender
import app.viewbinding.LayerViewBinding
import util.setOnThrottledClickListener

class PhonePermissionDialog(
    private val activity: ComponentActivity,
    private val callback: PhonePermissionCallback?,
) : ThemedBottomSheetDialog(activity, R.style.Theme_Flashlight) {

    private val binding = LayerViewBinding.inflate(layoutInflater, null, false)
    /**
     * Must be set before dismiss() so the dismiss listener sees it; it is never reset, so later
     * dismissals of the same instance report true again.
     */
    private var permissionGranted: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)

        binding.layer.setOnThrottledClickListener(600L) {
            dismiss()
        }

        binding.anchorView.setOnThrottledClickListener(600L) {
            EventSender.sendMainEvent(activity, "phone_permission_allow")
            permissionGranted = true
            dismiss()
        }
        // A dismissal without the allow tap, for example by back, calls nothing, so the caller is
        // not told of a refusal.
        setOnDismissListener {
            if (permissionGranted) {
                callback?.invoke(permissionGranted)
            }
        }
        EventSender.sendMainEvent(activity, "phone_permission_show")
    }
}
