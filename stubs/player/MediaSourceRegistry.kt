// Stand-in for ExoPlayer's MediaSourceList, renamed (as bundled in AppLovin; not served here).
package player

import source.TrackSource

open class MediaSourceRegistry(@JvmField val analytics: Analytics) {
    class AdViewHolder(@JvmField val owner: MediaSourceRegistry)

    interface Analytics {
        fun onDrmKeysLoaded(windowIndex: Int?, mediaPeriodId: TrackSource.MediaPeriodId?) {}

        fun onDrmSessionReleased(windowIndex: Int?, mediaPeriodId: TrackSource.MediaPeriodId?) {}
    }
}
