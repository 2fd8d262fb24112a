/*
 * Wraps several kinds of deferred operation in a single Runnable. kind picks the branch, and
 * target and argument are cast to the types that branch expects, so a mismatched pair throws
 * ClassCastException when run. Kinds 0 to 11 map to fixed calls. Any other value replaces the
 * Pudding stored for an activity, fading out the current one first when it is attached.
 */
package runnable.dispatch

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.MotionEvent
import ads.dispatch.DispatchItem
import animation.ViewAnimators
import app.guide.UiActionDispatcher
import callback.CountCallback
import com.applovin.impl.adview.a_2
import com.applovin.impl.mediation.g_2
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.N0_2
import com.inmobi.media.k5_2
import com.inmobi.media.w0_2
import com.my.target.k1_2
import com.my.target.x5_2
import com.zcy.pudding.Pudding
import download.Downloader
import errors.ErrorHandler
import session.SessionHandler
import tracking.TrackerRunner

class DeferredAction(private val kind: Int, private val target: Any?, private val argument: Any?) : Runnable {

	override fun run() {
		when (kind) {
			0 -> (argument as CountCallback).onCount((target as CountSource).count())
			1 -> {
				val handler = target as ErrorHandler
				DispatchFlags.level
				val hub = handler.listener.owner
				hub.events.enqueue(argument as DispatchItem)
			}
			2 -> {
				val payload = target as SessionHandler.Payload
				(argument as SessionHandler).handle(payload.first, payload.second)
			}
			3 -> {
				val task = target as Downloader.Task
				task.pending = false
				task.start(argument as Uri)
			}
			4 -> {
				val runner = target as TrackerRunner
				DispatchFlags.level
				runner.listener.owner.events.track(argument as String)
			}
			5 -> a_2.a(target as a_2, argument as MotionEvent)
			6 -> g_2.w(target as g_2, argument as Activity)
			7 -> (target as k1_2).a(argument as HashMap<Any?, Any?>)
			8 -> (target as x5_2.d_2).a(argument as String)
			9 -> N0_2.a(target as Context, argument as N0_2)
			10 -> k5_2.A(target as k5_2, argument as AdMetaInfo)
			11 -> w0_2.a(target as Context, argument as w0_2)
			else -> {
				val activity = target as Activity
				val pudding = argument as Pudding
				val puddings = Pudding.d
				// Entries are keyed by activity.toString(), so each activity instance has at most
				// one stored Pudding.
				val current = puddings[activity.toString()] as Pudding?
				if (current != null) {
					val choco = current.choco
					// A view that is not in a window is not faded; it is replaced without
					// animation.
					if (choco.isAttachedToWindow) {
						val animator = ViewAnimators.animate(choco)
						animator.alpha(0.0f)
						val endAction = UiActionDispatcher(15, choco, activity)
						val view = animator.viewRef.get()
						// The end action is attached only when the view reference still resolves,
						// while alpha 0 has already been requested either way.
						if (view != null) {
							view.animate().withEndAction(endAction)
						}
					}
				}
				// This runs whether or not a previous Pudding existed, so the new one is always
				// stored.
				puddings[activity.toString()] = pudding
			}
		}
	}

}
