// Stand-in for ExoPlayer's MediaSource, renamed (as bundled in AppLovin; not served here).
package source

interface TrackSource {
    class MediaPeriodId
}
