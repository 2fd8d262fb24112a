/*
 * Routes a click to one of four actions chosen by the integer kind fixed at construction, with
 * target and argument cast to the types that branch needs. A kind whose branch cast does not match
 * the stored objects throws ClassCastException on click rather than at construction. Kind 0 shows
 * the picked end time and hands off saving it, kind 1 runs a Snackbar action and then dismisses
 * it, and kind 2 and every other value forward the clicked view to pa or x7_2 methods.
 */
package app.alert

import android.view.View
import app.flashing.ActionClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.timepicker.MaterialTimePicker
import com.inmobi.media.W6_2
import com.inmobi.media.x7_2
import com.my.target.pa
import com.my.target.s7_2
import flashlight.flashlightapp.ledlight.torch.activity.alert.EndTimeSaver
import flashlight.flashlightapp.ledlight.torch.activity.alert.FlashAlertSettingsActivity
import Q8.V_2
import Q8.g_2
import androidx.lifecycle.lifecycleScope

class AlertClickDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {

            // ---------------------------------------------------------
            //  String.format time → TextView → Coroutine
            // ---------------------------------------------------------
            0 -> {
                val act = target as FlashAlertSettingsActivity
                val timePicker = argument as MaterialTimePicker
                // The hour is taken modulo 24 and both fields are zero-padded to two digits, so
                // hour 9 and minute 5 show as "09:05".
                act.binding.endTimeText.text = String.format(
                    "%02d:%02d",
                    timePicker.hour % 24,
                    timePicker.minute
                )

                // The label is set before this call, which receives the picker's lifecycleScope,
                // V_2.b, a block that builds an EndTimeSaver for the picker and calls save(), and
                // 2.
                g_2.b(
                    timePicker.lifecycleScope,
                    V_2.b,
                    { EndTimeSaver(timePicker).save() },
                    2
                )
            }

            // ---------------------------------------------------------
            //  Snackbar + custom onClick
            // ---------------------------------------------------------
            1 -> {
                val snackbar = target as Snackbar
                val listener = argument as ActionClickListener
                // The action runs with the clicked view before dismiss(); if it throws, dismiss()
                // is not reached and the snackbar stays up.
                listener.onClick(view)
                snackbar.dismiss()
            }

            // ---------------------------------------------------------
            //  pa.a(s7, view) dispatch
            // ---------------------------------------------------------
            2 -> {
                val card = target as pa
                val ctx = argument as s7_2
                card.a(ctx, view)
            }

            // ---------------------------------------------------------
            //  x7.a(x7, W6, view) dispatch
            // ---------------------------------------------------------
            else -> {
                val manager = target as x7_2
                val provider = argument as W6_2
                // x7_2.a is called on the class with the manager passed explicitly as its first
                // argument, followed by the provider and the view.
                x7_2.a(manager, provider, view)
            }
        }
    }
}
