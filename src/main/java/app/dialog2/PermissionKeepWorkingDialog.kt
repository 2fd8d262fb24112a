/*
 * Bottom-sheet dialog that asks the user to turn on background running and auto-start, showing
 * each as a row only while that feature is available but not enabled. onCreate records the missing
 * rows as bit flags in missingCount and wires each row's button to send events through EventSender
 * and start the request through the shared PermissionStatus singleton. A pending flag marks the
 * outstanding request; when the dialog regains window focus, onWindowFocusChanged rechecks the
 * permission and the webShown and webSetResult LiveData values and marks the row done. The two
 * show methods pass one-shot gates on a coroutine and call show() on the main thread when a
 * permission is still missing.
 */
package app.dialog2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.ProcessLifecycleOwner
import app.extensions.onSingleClick
import app.extensions.setRoundBg
import app.flashlight.core.AppConfig
import app.flashlight.core.EventSender
import app.keys.PrefKeyBuilder
import app.permission.PermissionStatus
import app.prefs.AppSettings
import app.viewbinding.PermissionDialogBinding
import flashlight.flashlightapp.ledlight.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PermissionKeepWorkingDialog(
    val activity: AppCompatActivity,
) : ThemedBottomSheetDialog(activity, R.style.BottomSheetDialogStyle) {
    private val binding: PermissionDialogBinding
    /**
     * This and autoStartPending are set when a button starts a request and cleared on the next
     * focus gain, so the done check runs only after returning from that request.
     */
    private var backRunPending: Boolean = false
    private var autoStartPending: Boolean = false

    /**
     * Bit flags added into missingCount: BackRun is 1 and AutoStart is 2, so both missing gives 3.
     */
    private val BackRun = 1.shl(0)
    private val AutoStart = 1.shl(1)

    // Sum of the flags of the permissions that are still missing
    private var missingCount = 0

    init {
        // Inflated in init so binding can be a non-null val that is ready before setContentView in
        // onCreate.
        val view =
            layoutInflater.inflate(R.layout.permission_dialog, null, false)
        binding = PermissionDialogBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // A row stays visible only when the feature is available and not yet enabled; otherwise it
        // is hidden and its flag is not added.
        if (!(PermissionStatus.getInstance().isBackRunAvailable() && !PermissionStatus.getInstance().isBackRunEnabled(context))) {
            binding.backRunItem.isVisible = false
        } else {
            missingCount += BackRun
        }
        if (!(PermissionStatus.getInstance().isAutoStartAvailable() && !PermissionStatus.getInstance().isAutoStartEnabled(activity))) {
            binding.autoStartItem.isVisible = false
        } else {
            missingCount += AutoStart
        }
        binding.closeLayer.onSingleClick(delayed = 600L) {
            dismiss()
        }
        binding.backRunButton.onSingleClick(delayed = 600L) {
            backRunPending = true
            EventSender.sendMainEvent(activity, "backRun_allow")
            // The direct branch needs no web handlers; the other branch first attaches handlers
            // that report through webShown and webSetResult.
            if (PermissionStatus.getInstance().canRequestBackRunDirectly()) {
                EventSender.sendMainEvent(activity, "backRun_apply")
                PermissionStatus.getInstance().requestBackRun(activity, 1001, false)
            } else {
                // Resetting to null before observing means the new handler's first delivery is
                // null, which the handlers ignore; removing observers first stops repeated taps
                // from stacking handlers.
                PermissionStatus.getInstance().webShown.value = null

                PermissionStatus.getInstance().webShown.removeObservers(ProcessLifecycleOwner.get())
                PermissionStatus.getInstance().webShown.observe(ProcessLifecycleOwner.get(), BackRunWebShowHandler(this))
                PermissionStatus.getInstance().webSetResult.value = null

                PermissionStatus.getInstance().webSetResult.removeObservers(ProcessLifecycleOwner.get())
                PermissionStatus.getInstance().webSetResult.observe(ProcessLifecycleOwner.get(), BackRunWebSetHandler(this))
                PermissionStatus.getInstance().requestBackRun(activity, -1, true)
            }
            // && binds tighter than ||: dismiss when back-run was the only missing row (1), or
            // when both were missing (3) and auto-start is already marked done. The dismiss does
            // not wait for the request's outcome.
            if (missingCount == BackRun || missingCount == BackRun + AutoStart && binding.autoStartDoneIcon.isVisible
            ) dismiss()
        }
        binding.autoStartButton.onSingleClick(delayed = 600L) {
            autoStartPending = true
            EventSender.sendMainEvent(activity, "autoStart_allow")
            // Auto-start has no direct branch, so the web handlers are always attached before the
            // setting is opened.
            PermissionStatus.getInstance().webShown.value = null
            PermissionStatus.getInstance().webShown.removeObservers(ProcessLifecycleOwner.get())
            PermissionStatus.getInstance().webShown.observe(ProcessLifecycleOwner.get(), AutoStartWebShowHandler(this))
            PermissionStatus.getInstance().webSetResult.value = null

            PermissionStatus.getInstance().webSetResult.removeObservers(ProcessLifecycleOwner.get())
            PermissionStatus.getInstance().webSetResult.observe(ProcessLifecycleOwner.get(), AutoStartWebSetHandler(this))

            val status = PermissionStatus.getInstance()
            status.webShown.postValue(null)
            status.webSetResult.postValue(null)
            status.openAutoStartSetting(activity, status.autoStartConfig, -1)

            // Same rule as for back-run: dismiss when auto-start alone was missing (2), or both
            // were missing (3) and back-run is already done.
            if (missingCount == AutoStart || missingCount == AutoStart + BackRun && binding.backRunDoneIcon.isVisible
            ) dismiss()
        }
        EventSender.sendMainEvent(activity, "keepAlive_show")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The pending flag is cleared on the first focus gain even if the check below fails,
        // leaving the button clickable for another try.
        if (hasFocus && backRunPending) {
            backRunPending = false
            val shown = PermissionStatus.getInstance().webShown.value
            val setResult = PermissionStatus.getInstance().webSetResult.value
            // Done only when no web page was reported shown or a web set result arrived, and the
            // permission now reads enabled; for example, shown true with setResult null leaves the
            // row unchanged.
            if ((shown == null || !shown || setResult != null) && (PermissionStatus.getInstance()
                    .isBackRunAvailable() && PermissionStatus.getInstance().isBackRunEnabled(context))
            ) {
                // Disables the button and swaps its text for the done icon, which the other
                // button's handler reads when deciding whether to dismiss.
                binding.backRunButton.isClickable = false
                binding.backRunButton.setRoundBg {
                    solidColor(activity.resources.getColor(R.color.color_E8073D))
                }
                binding.backRunAllowText.isVisible = false
                binding.backRunDoneIcon.isVisible = true
            }
        }
        // Same check for auto-start, using its own pending flag, button and done icon.
        if (hasFocus && autoStartPending) {
            autoStartPending = false
            val shown = PermissionStatus.getInstance().webShown.value
            val setResult = PermissionStatus.getInstance().webSetResult.value
            if ((shown == null || !shown || setResult != null) && (PermissionStatus.getInstance()
                    .isAutoStartAvailable() && PermissionStatus.getInstance().isAutoStartEnabled(context))
            ) {
                binding.autoStartButton.isClickable = false
                binding.autoStartButton.setRoundBg {
                    solidColor(activity.resources.getColor(R.color.color_E8073D))
                }
                binding.autoStartAllowText.isVisible = false
                binding.autoStartDoneIcon.isVisible = true
            }
        }
    }

    // Shows the dialog once on entering the flash alert while a keep-working permission is missing
    fun showByIntoFlashAlert() {
        GlobalScope.launch {
            // Returns without showing unless the AppConfig string looked up with the
            // PrefKeyBuilder keys equals the PrefKeyBuilder value.
            if (PrefKeyBuilder.build("", "") != AppConfig.getConfigString(PrefKeyBuilder.build("", ""), PrefKeyBuilder.build("", ""))) {
                return@launch
            }
            // Only a count of exactly 1 passes; writing -1 uses up the chance before the
            // permission check, so it is spent even if nothing is missing and the dialog stays
            // hidden.
            if (AppSettings.intoFlashAlertCount != 1)
                return@launch
            AppSettings.intoFlashAlertCount = -1
            // The gates above run on the coroutine's default dispatcher; the permission checks and
            // show() run on the main thread.
            withContext(Dispatchers.Main) {
                val status = PermissionStatus.getInstance().isBackRunAvailable()
                // Same condition that keeps a row visible in onCreate: either feature is available
                // but disabled.
                if (status && !PermissionStatus.getInstance().isBackRunEnabled(activity)
                    || PermissionStatus.getInstance().isAutoStartAvailable() && !PermissionStatus.getInstance().isAutoStartEnabled(activity)
                )
                    show()
            }
        }
    }

    // Shows the dialog once after the phone permission step while a keep-working permission is missing
    fun showByPhonePermission() {
        GlobalScope.launch {
            if (PrefKeyBuilder.build("", "") != AppConfig.getConfigString(PrefKeyBuilder.build("", ""), PrefKeyBuilder.build("", ""))) return@launch
            // One-shot flag, cleared before the permission check, so later calls return here even
            // if the dialog was never shown.
            if (!AppSettings.canShowKeepWorkingForPhonePermission) return@launch
            AppSettings.canShowKeepWorkingForPhonePermission = false

            withContext(Dispatchers.Main) {
                if (PermissionStatus.getInstance()
                        .isBackRunAvailable() && !PermissionStatus.getInstance().isBackRunEnabled(activity)
                    || PermissionStatus.getInstance().isAutoStartAvailable() && !PermissionStatus.getInstance().isAutoStartEnabled(activity)
                )
                    show()
            }
        }
    }
}
