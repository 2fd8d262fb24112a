/*
 * Handles clicks by type code and casts the stored target to match. Type 0 logs and advances the
 * language guide, and type 1 opens image picking from the feedback image adapter. Type 2 closes a
 * dialog and starts the system visual-media picker, and type 3 or any other value forwards the
 * view to handlers on the target.
 */
package app.bubble

import android.app.Dialog
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import ads.AdState
import gallery.ImageAdapter
import app.flashlight.core.EventSender
import app.lifecycle.LifecycleUtils
import app.util.ActivityChecks
import com.my.target.i8_2
import com.my.target.nativeads.views.PromoCardRecyclerView
import flashlight.flashlightapp.ledlight.torch.activity.GuideLanguageActivity

class GuideClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val act = target as GuideLanguageActivity
                EventSender.logConstantEvent(act, "language_next_first")
                EventSender.logEvent(act, "guide", "language_next")
                act.launchGuide(true)
            }
            1 -> {
                val adapter = target as ImageAdapter
                adapter.activity?.let { fa ->
                    val act = fa.activity
                    try {
                        // Pick mode 0 shows the image helper at once; any other mode runs the
                        // readiness check first, then shows it from a lifecycle coroutine after
                        // 100 ms. Exceptions from either path are printed and swallowed.
                        if (act.pickMode == 0) {
                            act.imageHelper.showFullWidth()
                        } else {
                            ActivityChecks.ensureReady(act)
                            LifecycleUtils.getLifecycleScope(act).launchWhenReady { PhotoPickDelay(act).run() }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            2 -> {
                val dialog = target as Dialog
                dialog.dismiss()
                AdState.adLocked = true
                // If requestLauncher is null nothing is launched, but the dialog is already
                // dismissed and adLocked is already set.
                com.google.fb.FeedbackImageHelper.requestLauncher?.launch(PickVisualMediaRequest())
            }
            3 -> {
                val handler = target as i8_2
                handler.a(v)
            }
            else -> {
                PromoCardRecyclerView.PromoCardAdapter.a(target as PromoCardRecyclerView.PromoCardAdapter, v)
            }
        }
    }
}
