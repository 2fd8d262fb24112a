/*
 * Runs one of many tasks chosen by an integer mode, casting target to the type that task needs.
 * Mode 0 finishes a purchase restore on the settings screen. Mode 2 brings the screen light to
 * full brightness, and mode 23 runs one processing pass of a Worker. Other modes refresh UI state
 * or hand target to a static helper, and any unlisted mode shows a Toolbar's overflow menu. If
 * target does not match its mode's type, run fails with a ClassCastException, so callers must pair
 * them correctly.
 */
package app.bubble

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import android.webkit.WebView

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar

import app.dialog2.BrightnessPanel
import app.dialog2.DialogHolder
import app.dialog2.ProgressAnimatorListener

import billing.PurchaseStore

import com.inmobi.media.C9
import com.inmobi.media.J5_2
import com.inmobi.media.M6_2
import com.inmobi.media.Q7_2
import com.inmobi.media.X0_2
import com.inmobi.media.bc
import com.inmobi.media.k1_2
import com.inmobi.media.q1_2
import com.inmobi.media.u9_2
import com.inmobi.media.x7_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.zcy.pudding.Pudding

import app.debug.DebugSettings
import app.flashlight.core.EventSender
import app.logging.Logger

import flashlight.flashlightapp.ledlight.torch.activity.IconTitleDialogConfigurer
import flashlight.flashlightapp.ledlight.torch.activity.SettingsActivity
import flashlight.flashlightapp.ledlight.torch.activity.TitleDialogConfigurer
import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertActivity
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ColorAndBulbActivity

import app.insets.StatusBarController
import app.result.ResultCallback
import app.sheet.AnimatedSheet
import app.task.TaskHolder
import app.popup.PopupHolder
import app.runner.WorkerRunnable
import app.window.DecorViewHelper
import app.window.InsetsControllerImpl
import app.window.InsetsControllerImpl26
import app.window.InsetsControllerImpl30
import app.window.WindowHelper
import app.worker.Worker

import java.lang.ref.WeakReference

/**
 * Runnable that performs one of several small tasks on [target], chosen by [mode].
 */
class SwitchRunnable(
    @JvmField val target: Any,
    @JvmField val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            // Result of restoring purchases from the settings screen
            0 -> {
                val activity = target as SettingsActivity
                // The activity's progress dialog, when showing, and the shared DialogHolder dialog
                // are both closed before the outcome is reported.
                val progressDialog = activity.progressDialog
                if (progressDialog != null && progressDialog.isShowing) {
                    activity.progressDialog?.cancel()
                }
                DialogHolder.dialog?.cancel()
                // A restore counts as successful when the stored purchase list holds the
                // remove-ads product or the debug premium flag is set; otherwise failure events
                // and the title-only notice are shown.
                if (!PurchaseStore.loadPurchaseData().purchaseList.contains("flashlight.flashlightapp.ledlight.torch.removeads") && !DebugSettings.isPremiumUser()) {
                    EventSender.logConstantEvent(activity, "restore_purchase_failed_first")
                    EventSender.logEvent(activity, "setting", "restore_purchase_failed")
                    Pudding.e(Pudding.a_2.a(activity, TitleDialogConfigurer))
                } else {
                    EventSender.logConstantEvent(activity, "restore_purchase_success_first")
                    EventSender.logEvent(activity, "setting", "restore_purchase_success")
                    // On success the remove-ads menu entry is refreshed before the icon notice
                    // appears.
                    activity.updateRemoveAdsMenu()
                    Pudding.e(Pudding.a_2.a(activity, IconTitleDialogConfigurer))
                }
            }

            1 -> {
                val activity = target as FlashAlertActivity
                activity.binding.overlayView.visibility = View.GONE
            }

            // Raise the screen light to full brightness
            2 -> {
                val activity = target as ColorAndBulbActivity
                // When a brightness progress bar exists, the bar is animated instead of the window
                // being changed directly.
                if (activity.pickerHelper.progressBar != null) {
                    val panel: BrightnessPanel = activity.pickerHelper
                    val progressBar = panel.progressBar
                    if (progressBar != null) {
                        // Animates from the bar's current value to 255 in 100 ms at constant
                        // speed; for example, from 55 the listener sees values rising to 255.
                        val animator = ValueAnimator.ofInt(progressBar.progress, 255)
                        animator.duration = 100L
                        animator.interpolator = LinearInterpolator()
                        animator.addUpdateListener(ProgressAnimatorListener(panel, 0))
                        animator.start()
                    }
                } else {
                    val window = activity.window
                    val attributes = window.attributes
                    // 255 / 255.0f is 1.0f, the maximum window brightness.
                    attributes.screenBrightness = 255 / 255.0f
                    window.attributes = attributes
                    val barWindow = activity.window
                    if (barWindow != null) {
                        try {
                            // Lets content draw behind the system bars, then hides them with a
                            // controller chosen by API level: the window insets controller on API
                            // 30 and up, a window-based variant on 26 to 29, and the base one
                            // below that.
                            WindowHelper.setDecorFits(barWindow, false)
                            val decorHelper = DecorViewHelper(barWindow.decorView)
                            val sdk = Build.VERSION.SDK_INT
                            val controller: StatusBarController
                            if (sdk >= Build.VERSION_CODES.R) {
                                val impl30 = InsetsControllerImpl30(barWindow.insetsController, decorHelper)
                                controller = impl30
                                impl30.window = barWindow
                            } else if (sdk >= Build.VERSION_CODES.O) {
                                controller = InsetsControllerImpl26(barWindow, decorHelper)
                            } else {
                                controller = InsetsControllerImpl(barWindow, decorHelper)
                            }
                            controller.hide(2)
                            controller.applyBarsBehavior()
                        } catch (e: Throwable) {
                            Logger.forest.error(e)
                        }
                    }
                }
                // Set in both branches, so the activity records full brightness either way.
                activity.savedBrightness = 255
            }

            3 -> {
                (target as ResultCallback).onResult(null)
            }

            4 -> {
                val sheet = target as AnimatedSheet
                sheet.expanded = true
                sheet.refresh()
            }

            5 -> {
            }

            6 -> {
                (target as TaskHolder).refresh()
            }

            7 -> {
                val holder = target as PopupHolder
                // The holder's visibility and lastShowing both follow the popup's current state,
                // so they are equal after this mode runs.
                val shown = holder.popup.isPopupShowing()
                holder.setVisibleState(shown)
                holder.lastShowing = shown
            }

            8 -> {
                (target as ComponentActivity).invalidateOptionsMenu()
            }

            // Modes 9 to 22 cast target to the type each helper takes and call that helper; mode
            // 16 needs a String and mode 21 a WeakReference.
            9 -> com.applovin.exoplayer2.ui.b_2.b(target as com.applovin.exoplayer2.ui.b_2)
            10 -> com.applovin.impl.adview.a_2.d(target as WebView)
            11 -> com.applovin.impl.mediation.g_2.k(target as com.applovin.impl.mediation.g_2)
            12 -> C9.b(target as C9)
            13 -> J5_2.a(target as J5_2)
            14 -> M6_2.e(target as M6_2)
            15 -> Q7_2.B(target as Q7_2)
            16 -> X0_2.b(target as String)
            17 -> bc.a(target as bc)
            18 -> k1_2.a(target as k1_2)
            19 -> q1_2.d(target as q1_2)
            20 -> u9_2.a(target as Context)
            21 -> x7_2.a(target as WeakReference<x7_2>)
            22 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)

            23 -> {
                val worker = target as Worker
                val semaphore = worker.semaphore
                val processor = worker.processor
                // Without a processor nothing runs and the semaphore is untouched.
                if (processor != null) {
                    try {
                        // The semaphore permit is held while the source is processed and is
                        // returned in finally.
                        semaphore.acquire()
                        processor.process(worker.source.get())
                        // A follow-up runnable is posted to the main thread only when
                        // Worker.ENABLED is set and this worker is still active.
                        if (Worker.ENABLED && worker.active) {
                            // The main-thread handler and its WorkerRunnable are created once, on
                            // the first pass that needs them, and reused by later posts.
                            if (worker.handler == null) {
                                worker.handler = Handler(Looper.getMainLooper())
                                worker.pendingRunnable = WorkerRunnable(worker, 12)
                            }
                            worker.handler?.post(worker.pendingRunnable)
                        }
                    } catch (e: InterruptedException) {
                        // ignore
                    } finally {
                        semaphore.release()
                    }
                }
            }

            else -> {
                (target as Toolbar).showOverflowMenu()
            }
        }
    }
}
