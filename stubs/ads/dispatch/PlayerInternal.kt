// Stand-in for ExoPlayer's ExoPlayerImplInternal, renamed (as bundled in AppLovin; not served here).
package ads.dispatch

open class PlayerInternal {
    class PlaybackInfoUpdate(@JvmField var playbackInfo: PlayerController.PlaybackInfo) {
        @JvmField
        var operationAcks = 0

        @JvmField
        var positionDiscontinuity = false

        @JvmField
        var discontinuityReason = 0

        @JvmField
        var hasPlayWhenReadyChangeReason = false

        @JvmField
        var playWhenReadyChangeReason = 0
    }
}
