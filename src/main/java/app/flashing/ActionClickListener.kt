/*
 * Handles a click by branching on the integer type and casting the untyped target to whatever that
 * branch needs; a mismatched target throws ClassCastException. Type 0 stores the cached version
 * code for install, starts the pending update and logs click events. Type 1 clears a text input,
 * and type 2 shows or masks a password field. Types 3 to 5 pass the clicked view to a call on the
 * target, and any other value calls a method on the target's choco field. NotificationSnackBarTask
 * builds this listener with type 0 and its activity.
 */
package app.flashing

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.flashlight.core.EventSender
import app.prefs.AppSettings
import app.update.AppUpdateHelper
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.my.target.q8_2
import com.zcy.pudding.Pudding
import flashlight.flashlightapp.ledlight.torch.activity.BaseActivity
import textfield.InputFieldHolder
import textfield.PasswordFieldHolder

class ActionClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Copies the cached available version code into the install field before the
                // install call runs.
                AppSettings.appUpgradeVersionCode4Install = AppSettings.appUpgradeVersionCodeCache
                AppUpdateHelper.installPendingUpdate()
                (target as BaseActivity).apply {
                    EventSender.logEvent(this, "version_update", "snackbar_button_click")
                    // Upgrade methods other than 1 and 2 log only the generic click event above.
                    when (AppSettings.appUpgradeMethod) {
                        1 -> {
                            EventSender.logEvent(this, "version_update", "popup_snackbar_button_click")
                        }

                        2 -> {
                            EventSender.logEvent(this, "version_update", "set_snackbar_button_click")
                        }
                    }
                }
            }

            1 -> {
                (target as InputFieldHolder).let { holder ->
                    holder.input?.let {
                        it.text?.clear()
                        // Runs only when the holder has an input view, so clearing and refreshing
                        // are skipped together when it is null.
                        holder.refresh()
                    }
                }
            }

            2 -> {
                (target as PasswordFieldHolder).let { holder ->
                    holder.passwordView?.let { passwordView ->
                        val selection = passwordView.selectionEnd
                        // A masked field is switched to plain text by removing the transformation,
                        // and a plain field is masked again.
                        if (passwordView.transformationMethod is PasswordTransformationMethod) {
                            holder.passwordView?.setTransformationMethod(null)
                        } else {
                            holder.passwordView?.setTransformationMethod(PasswordTransformationMethod.getInstance())
                        }
                        // selectionEnd is -1 when there is no selection, so that case is not
                        // restored.
                        if (selection >= 0) {
                            passwordView.setSelection(selection)
                        }
                        holder.refresh()
                    }
                }
            }

            3 -> {
                a_2.b(target as a_2, view)
            }

            4 -> {
                MaxNativeAdView.b(target as MaxNativeAd, view)
            }

            5 -> {
                (target as q8_2).a(view)
            }

            else -> {
                (target as Pudding).choco.a(false)
            }
        }
    }
}
