// Stand-in for app.loader.MediaSource, the renamed MediaSource of ExoPlayer as bundled in AppLovin (not served here).
package app.loader

interface MediaSource {
    class MediaPeriodId(@JvmField val periodUid: Any?, @JvmField val windowSequenceNumber: Long)
}
