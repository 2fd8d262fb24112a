/*
 * Builds a dialog from the bottom-sheet layout with three text options and shows it pinned to the
 * bottom at full screen width with the system bars handled by an inset controller. The constructor
 * inflates the layout and fails at once if any of the three option views is missing. Camera and
 * cancel get DialogClickListener with codes 0 and 1, and photo gets DialogOptionClickListener with
 * code 2. showFullWidth then places and sizes the window, picks a bar controller by API level and
 * shows the dialog. An error while handling the bars is only logged, so the dialog is still shown.
 */
package app.dialog2

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import app.ads.AdInitializer
import flashlight.flashlightapp.ledlight.torch.R
import app.bubble.DialogOptionClickListener
import app.bubble.GuideClickListener
import app.logging.Logger
import insets.StatusBarController
import systembars.DecorFitting
import systembars.InsetsControllerApi26
import systembars.InsetsControllerApi30
import systembars.InsetsControllerLegacy
import systembars.KeyboardController

/**
 * Needed because the layout is inflated with a null parent; it gets its window only when it
 * becomes the Dialog's content.
 */
@SuppressLint("InflateParams")
class BottomDialogBuilder internal constructor(val context: Context) {
    private val dialog: Dialog

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_sheet, null)
        // A missing view throws here, so a layout without the expected ids fails on construction
        // rather than at the first click.
        val camera: TextView = view.findViewById<TextView>(R.id.tv_camera)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_camera))
        val photo: TextView = view.findViewById<TextView>(R.id.tv_photo)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_photo))
        val cancel: TextView = view.findViewById<TextView>(R.id.tv_cancel)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_cancel))
        dialog = Dialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(view)
        // DialogClickListener starts a camera capture for code 0 and cancels the dialog for any
        // other code, so cancel's code 1 only closes it.
        camera.setOnClickListener(DialogClickListener(dialog, 0))
        cancel.setOnClickListener(DialogClickListener(dialog, 1))
        photo.setOnClickListener(DialogOptionClickListener(dialog, 2))
    }

    fun showFullWidth() {
        try {
            if (dialog != null) {
                val window = dialog.window

                if (window != null) {
                    // 设置对话框在底部
                    window.setGravity(Gravity.BOTTOM)
                    val lp = window.attributes
                    // 设置宽度为全局宽度
                    lp.width = AdInitializer.getScreenWidth(window.context)
                    // The attributes object is a copy to edit; the new gravity width only takes
                    // effect once it is passed back with setAttributes.
                    window.setAttributes(lp) // 设置各项属性后，再重新设置以下

                    try {
                        DecorFitting.setFitsSystemWindows(window, false)
                        val decorView = window.decorView
                        val systemUiVisibility = KeyboardController(decorView)
                        // On API 30 and up the platform insetsController is used and hostWindow is
                        // set on it. On API 26 to 29 InsetsControllerApi26 is used, and anything
                        // older gets the legacy class. For example, a device on API 29 takes the
                        // middle branch.
                        val controller: StatusBarController =
                            when {
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                                    InsetsControllerApi30(window.insetsController, systemUiVisibility).apply { hostWindow = window }
                                }
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                                    InsetsControllerApi26(window, systemUiVisibility)
                                }
                                else -> {
                                    InsetsControllerLegacy(window, systemUiVisibility)
                                }
                            }
                        controller.hideBars(2)

                        controller.enableSwipeBehavior()
                    } catch (ex: Throwable) {
                        Logger.error(ex)
                    }
                }
            }
            dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
