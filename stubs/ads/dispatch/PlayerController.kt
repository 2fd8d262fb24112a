// Stand-in for ExoPlayer's ExoPlayerImpl, renamed (as bundled in AppLovin; not served here).
package ads.dispatch

/**
 * updatePlaybackInfo only stores the new playbackInfo and ignores its other arguments, while
 * ExoPlayer's also works out what changed and notifies listeners.
 */
open class PlayerController(@JvmField var playbackInfo: PlaybackInfo) {
    @JvmField
    var pendingOperationAcks = 0

    @JvmField
    var pendingDiscontinuityReason = 0

    @JvmField
    var pendingDiscontinuity = false

    @JvmField
    var pendingPlayWhenReadyChangeReason = 0

    @JvmField
    var maskingWindowIndex = -1

    @JvmField
    var maskingWindowPositionMs = 0L

    @JvmField
    val sourceHolders: MutableList<Any?> = ArrayList()

    @JvmField
    val period = Period()

    open fun updatePlaybackInfo(
        playbackInfo: PlaybackInfo,
        timelineChangeReason: Int,
        playWhenReadyChangeReason: Int,
        positionDiscontinuity: Boolean,
        positionDiscontinuityReason: Int,
        discontinuityWindowStartPositionUs: Long,
        ignored: Int
    ) {
        this.playbackInfo = playbackInfo
    }

    class SourceHolder {
        @JvmField
        var timeline: Timeline? = null
    }

    open class Timeline {
        /**
         * Always empty here, and getPeriodByUid returns the period unfilled.
         */
        open fun isEmpty(): Boolean = true

        open fun getPeriodByUid(uid: Any?, period: Period): Period = period
    }

    class Period {
        @JvmField
        var positionInWindowUs = 0L
    }

    open class PeriodId(@JvmField val periodUid: Any?) {
        open fun isAd(): Boolean = false
    }

    open class PlaybackInfo(
        @JvmField val timeline: Timeline,
        @JvmField val periodId: PeriodId,
        @JvmField val discontinuityStartPositionUs: Long,
        @JvmField val positionUs: Long
    )
}
