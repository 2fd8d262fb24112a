/*
 * show logs a rateAsk_show event suffixed with the prompt type's source, then shows a dialog whose
 * message is the app label; OK passes true and Cancel false to a RateAskResultHandler, and
 * dismissal goes to RateDismissListener. showStore opens the app's store page.
 */
package app.flashing

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.flashlight.core.EventSender

object PromptHelper {
    enum class PromptType(val source: String) {
        ENTER_MAIN("enterMain"),
        SCREEN_LIGHT_TO_MAIN("screenLight"),
        QUIT_APP("quitApp"),
        MAIN_SWITCH("mainSwitch"),
    }

    @JvmStatic
    fun show(activity: Activity, type: PromptType) {
        // A finishing activity cannot host a dialog, so nothing is logged or shown.
        if (activity.isFinishing) return
        EventSender.logEvent(activity, "rate", "rateAsk_show_" + type.source)
        val handler = RateAskResultHandler(activity, type.source)
        AlertDialog.Builder(activity)
            .setMessage(activity.applicationInfo.loadLabel(activity.packageManager))
            .setPositiveButton(android.R.string.ok) { _, _ -> handler(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> handler(false) }
            .setOnDismissListener(RateDismissListener(activity, type.source))
            .show()
    }

    @JvmStatic
    fun showStore(activity: Activity, source: String) {
        val packageName = activity.packageName
        // Tries a market link first and falls back to the web store page when no app handles it.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
