/*
 * Routes clicks for several targets by methodId, casting instance to the type each action needs.
 * Id 0 logs two events and launches LocateCoroutine in the activity's scope, 1 dismisses a dialog,
 * and other ids pass the clicked view on.
 */
package app.bubble

import android.app.Dialog
import android.view.View
import app.flashlight.core.EventSender
import app.util.Utils
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.my.target.c8_2
import flashlight.flashlightapp.ledlight.torch.activity.MapsActivity

class MapsClickHandler(
    private val instance: Any,
    private val methodId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A mismatched instance throws ClassCastException when clicked.
        when (methodId) {
            0 -> {
                val activity = instance as MapsActivity
                EventSender.logConstantEvent(activity, "map_locate_click_first")
                EventSender.logEvent(activity, "main", "map_locate_click")
                Utils.scopeOf(activity).launchTask(LocateCoroutine(activity, null))
            }
            1 -> (instance as Dialog).dismiss()
            2 -> a_2.a(instance as a_2, v)
            else -> (instance as c8_2).a(v)
        }
    }
}
