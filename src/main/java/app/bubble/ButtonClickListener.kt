/*
 * Routes a click by the constructor's type code. Type 0 fires a click on another button and type 1
 * goes back from the Morse screen. Types 2 and 3 act on the cast target, and any other value
 * passes the view to a static handler on the target's class.
 */
package app.bubble

import android.view.View
import android.widget.Button
import com.google.android.material.datepicker.r_2
import com.inmobi.media.z6
import com.my.target.i8_2
import flashlight.flashlightapp.ledlight.torch.activity.MorseActivity

class ButtonClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val btn = target as Button
                btn.performClick()
            }
            1 -> {
                val act = target as MorseActivity
                act.onBackPressed()
            }
            2 -> {
                val dialog = target as r_2
                dialog.O0.isEnabled = dialog.h0().R()
                dialog.M0.toggle()
                // Flips B0 between 1 and 0, and any value other than 1 becomes 1.
                dialog.B0 = if (dialog.B0 == 1) 0 else 1
                dialog.l0(dialog.M0)
                dialog.k0()
            }
            3 -> {
                val handler = target as i8_2
                handler.b(v)
            }
            else -> {
                z6.a(target as z6, v)
            }
        }
    }
}
