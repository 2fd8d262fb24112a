/*
 * Runs one of eleven deferred callbacks chosen by kind, casting target and argument to the types
 * that branch expects. Kind 0 folds a playback info update into a player controller. Kind 1
 * reports an audio error to analytics, kind 2 acquires a pending session and kind 3 enqueues a
 * runnable. Kinds 4 to 9 pass the pair to a single method, and any other kind notifies each
 * listener in a list with the registry's current state. The casts are not checked against kind, so
 * the caller must pair each kind with matching objects, or running the callback throws.
 */
package ads.dispatch

import androidx.lifecycle.e_2
import app.callback.ListenerCallback
import app.error.ErrorHandler
import app.listener.ListenerRegistry
import app.session.SessionManager
import app.timeline.MediaFormat
import app.utils.UpdateUtils
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Kb
import com.inmobi.media.S9
import com.inmobi.media.X0_2
import com.inmobi.media.ja
import com.inmobi.media.ma
import com.inmobi.media.qb

class CallbackRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val player = target as PlayerController
                val update = argument as PlayerInternal.PlaybackInfoUpdate
                // Acks are counted down across updates. The reasons below are recorded on every
                // update, but the update itself is applied only once the count reaches zero.
                // Example: 3 pending acks and an update carrying 2 leave 1, so only the
                // discontinuity and play-when-ready reasons are stored.
                player.pendingOperationAcks -= update.operationAcks
                val remainingAcks = player.pendingOperationAcks
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason
                }
                if (remainingAcks == 0) {
                    val timeline = update.playbackInfo.timeline
                    // Going from a non-empty to an empty timeline clears the masked window index
                    // and position, so a stale masked position is not carried over.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline must be a PlaylistTimeline whose child timelines
                        // match the source holders one for one. checkState fails on a size
                        // mismatch; otherwise each holder takes the child at its own index.
                        val timelines = (timeline as PlaylistTimeline).timelines.asList()
                        UpdateUtils.checkState(timelines.size == player.sourceHolders.size)
                        for (index in timelines.indices) {
                            (player.sourceHolders[index] as PlayerController.SourceHolder).timeline = timelines[index]
                        }
                    }
                    var discontinuity = true
                    // -9223372036854775807L marks an unset position.
                    val discontinuityPositionUs: Long
                    if (player.pendingDiscontinuity) {
                        // A pending discontinuity that lands on the same period at exactly the
                        // current position is not reported as a discontinuity.
                        if (update.playbackInfo.periodId.equals(player.playbackInfo.periodId) &&
                            update.playbackInfo.discontinuityStartPositionUs == player.playbackInfo.positionUs
                        ) {
                            discontinuity = false
                        }
                        if (discontinuity) {
                            // For content periods the start position is relative to the period, so
                            // the period's offset in its window is added. For example, a start of
                            // 2,000,000 us with an offset of 500,000 us gives 2,500,000 us. Ad
                            // periods and empty timelines pass the start position through
                            // unchanged.
                            if (!timeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                val info = update.playbackInfo
                                val periodId = info.periodId
                                val startPositionUs = info.discontinuityStartPositionUs
                                val periodUid = periodId.periodUid
                                val period = player.period
                                timeline.getPeriodByUid(periodUid, period)
                                discontinuityPositionUs = startPositionUs + period.positionInWindowUs
                            } else {
                                discontinuityPositionUs = update.playbackInfo.discontinuityStartPositionUs
                            }
                        } else {
                            discontinuityPositionUs = -9223372036854775807L
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L
                        discontinuity = false
                    }
                    // Cleared before updating, so the next batch of acks starts without a stale
                    // discontinuity flag.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackInfo(
                        update.playbackInfo,
                        1,
                        player.pendingPlayWhenReadyChangeReason,
                        discontinuity,
                        player.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        -1
                    )
                }
                return
            }
            1 -> {
                val handler = target as ErrorHandler
                handler.listener.owner.analytics.onAudioError(argument as Exception?)
                return
            }
            2 -> {
                val pending = target as SessionManager.PendingSession
                val manager = pending.owner
                // A session is acquired only while the manager is prepared and this pending
                // session has not been released; otherwise nothing happens. The looper must be set
                // at this point, because the !! throws on null.
                if (manager.prepareCount != 0 && !pending.released) {
                    val looper = manager.looper!!
                    pending.session = manager.acquireSession(looper, pending.eventDispatcher, argument as MediaFormat?, false)
                    manager.pendingSessions.add(pending)
                    return
                }
                return
            }
            3 -> {
                val queue = target as e_2
                val runnable = argument as Runnable
                // A refused offer throws before a() runs, so a() is not called for a runnable that
                // was never enqueued.
                if (!queue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                queue.a()
                return
            }
            4 -> {
                com.applovin.impl.sdk.k_2.a(
                    target as com.applovin.impl.sdk.k_2?,
                    argument as AppLovinBidTokenCollectionListener?
                )
                return
            }
            5 -> {
                InMobiBanner.a(target as InMobiBanner?, argument as (() -> Unit)?)
                return
            }
            6 -> {
                Kb.a(target as Kb?, argument as qb?)
                return
            }
            7 -> {
                S9.a(target as S9?, argument as String?)
                return
            }
            8 -> {
                X0_2.b(target as com.inmobi.media.k_2?, argument as String?)
                return
            }
            9 -> {
                ja.a(target as ja?, argument as ma?)
                return
            }
            else -> {
                // Any kind outside 0 to 9 lands here, so every element of target must be a
                // ListenerCallback. Each callback receives the registry's current state, read
                // again for each call.
                val callbacks = target as List<*>
                val registry = argument as ListenerRegistry
                for (callback in callbacks) {
                    (callback as ListenerCallback).onChanged(registry.currentState)
                }
            }
        }
    }
}
