/*
 * Shows an indefinite snackbar on the activity's content view with a notifications-disabled
 * message and an upgrade action, then logs show events. It styles the snackbar by coloring the
 * action text, message text and background tint, then rounds the corners. A tap on the action goes
 * through AlertClickDispatcher to an ActionClickListener of type 0, which leads to the
 * update-install path. Any throwable during creation or styling is logged, and nothing is shown if
 * it happens before show.
 */
package app.flashing

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import app.alert.AlertClickDispatcher
import app.flashlight.core.EventSender
import app.logging.Logger
import app.prefs.AppSettings
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.BaseActivity

class NotificationSnackBarTask(val activity: BaseActivity) {

    fun show() {
        // A missing content view makes the non-null assertion throw, and Snackbar.make throws if
        // it finds no suitable parent; either case is logged and the method returns.
        val snackbar = try {
            Snackbar.make(
                activity.findViewById<View>(android.R.id.content)!!, (activity.getString(R.string.notificationsAreDisabledMessage)).toString() + " " + "👉", Snackbar.LENGTH_INDEFINITE
            )
        } catch (e: Throwable) {
            Logger.forest.e(e)
            return
        }
        try {
            val snackbarView = snackbar.view as android.view.ViewGroup
            (snackbarView.getChildAt(0) as SnackbarContentLayout).let { contentLayout ->
                contentLayout.getActionView().setTextColor(activity.getColor(R.color.main_777B7D))
            }
            snackbarView.setBackgroundTintList(
                ColorStateList.valueOf(
                    activity.getColor(R.color.main_002D3E)
                )
            )

            (snackbarView.getChildAt(0) as SnackbarContentLayout).let { contentLayout ->
                contentLayout.getMessageView().setTextColor(activity.getColor(R.color.white))
            }
            // round the corners of the snackbar background
            val strokeBg: Drawable = snackbarView.getBackground()
            // The corner radius needs a GradientDrawable. An existing one is reused, a
            // ColorDrawable is rebuilt as a GradientDrawable of the same color, and any other
            // background kind keeps its square corners.
            val gradientDrawable: GradientDrawable?
            if (strokeBg is GradientDrawable) {
                gradientDrawable = strokeBg
            } else if (strokeBg is ColorDrawable) {
                val bgColor: Int = strokeBg.getColor()
                gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(bgColor)
            } else {
                gradientDrawable = null
            }
            if (gradientDrawable != null) {
                gradientDrawable.setCornerRadius(
                    activity.getResources().getDimension(R.dimen.dp_20)
                )
                snackbarView.setBackground(gradientDrawable)
            }
            val buttonName = activity.getString(R.string.upgrade)
            val listener = ActionClickListener(activity, 0)
            (snackbarView.getChildAt(0) as SnackbarContentLayout).let { contentLayout ->
                val actionView = contentLayout.getActionView()
                // An empty upgrade string hides the action view and removes both click bindings.
                // Otherwise the snackbar action and the action view each get their own
                // AlertClickDispatcher around the same listener.
                if (TextUtils.isEmpty(buttonName)) {
                    actionView.setVisibility(View.GONE)
                    actionView.setOnClickListener(null)
                    snackbar.setAction(null, null)
                } else {
                    snackbar.setAction(buttonName, AlertClickDispatcher(1, snackbar, listener))
                    actionView.setVisibility(View.VISIBLE)
                    actionView.setText(buttonName)
                    actionView.setOnClickListener(AlertClickDispatcher(1, snackbar, listener))
                }
            }

            snackbar.show()
            EventSender.logEvent(activity, "version_update", "snackbar_show")
            // These are the same method-to-event mappings that ActionClickListener uses for
            // clicks, so show and click counts can be paired.
            when (AppSettings.appUpgradeMethod) {
                1 -> {
                    EventSender.logEvent(activity, "version_update", "popup_snackbar_show")
                }

                2 -> {
                    EventSender.logEvent(activity, "version_update", "set_snackbar_show")
                }
            }
        } catch (e: Throwable) {
            Logger.forest.e(e)
        }
    }
}
