/*
 * Dispatches a view click to one of several actions, chosen by the integer type given at
 * construction, and casts the stored target to the class that action expects. Types 0 to 3 drive
 * app screens: logging the language step and launching the guide, going back from the map or
 * colour screens, or starting a purchase restore behind a progress dialog. Type 4, type 5 and any
 * other value forward the clicked view to handler methods on the target. A target whose class does
 * not match its type throws a ClassCastException when the click arrives.
 */
package app.bubble

import android.app.ProgressDialog
import android.os.Handler
import android.os.Looper
import android.view.View
import app.flashlight.core.EventSender
import app.purchase.PurchaseRestorer
import com.inmobi.media.b2_2
import com.my.target.nativeads.views.PromoCardRecyclerView
import flashlight.flashlightapp.ledlight.torch.R
import flashlight.flashlightapp.ledlight.torch.activity.GuideLanguageActivity
import flashlight.flashlightapp.ledlight.torch.activity.MapsActivity
import flashlight.flashlightapp.ledlight.torch.activity.SettingsActivity
import flashlight.flashlightapp.ledlight.torch.activity.screenlight.ColorAndBulbActivity

class ActivityClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val act = target as GuideLanguageActivity
                EventSender.logConstantEvent(act, "language_next_first")
                EventSender.logEvent(act, "guide", "language_next")
                act.launchGuide(true)
            }
            1 -> {
                val act = target as MapsActivity
                act.onBackPressed()
            }
            2 -> {
                val act = target as ColorAndBulbActivity
                act.onBackPressed()
            }
            3 -> {
                val holder = target as flashlight.flashlightapp.ledlight.torch.activity.SettingsActivityHolder
                val act = holder.activity
                EventSender.logConstantEvent(act, "restore_purchase_first")
                EventSender.logEvent(act, "setting", "restore_purchase")
                val msg = act.getString(R.string.restoring)
                // The dialog is created once and kept on the activity, so repeated clicks reuse it
                // and only refresh its message.
                if (act.progressDialog == null) {
                    act.progressDialog = ProgressDialog(act).apply { setCancelable(false) }
                }
                act.progressDialog?.setMessage(msg)
                if (act.progressDialog == null || act.progressDialog?.isShowing != true) {
                    act.progressDialog?.show()
                }
                PurchaseRestorer.start()
                PurchaseRestorer.restore(act)
                // The runnable is queued on the main looper one second (1000 ms) after the restore
                // calls, and the click handler returns at once without waiting.
                Handler(Looper.getMainLooper()).postDelayed(SwitchRunnable(act, 0), 1000L)
            }
            4 -> {
                val handler = target as com.my.target.d_2
                handler.a(v)
            }
            5 -> {
                PromoCardRecyclerView.PromoCardAdapter.c(target as PromoCardRecyclerView.PromoCardAdapter, v)
            }
            else -> {
                b2_2.a(target as b2_2, v)
            }
        }
    }
}
