// Stand-in for ExoPlayer's TrackGroup, renamed (as bundled in AppLovin; not served here).
package media

import android.os.Bundle

class TrackGroup : Bundleable {
    object CREATOR : Bundleable.Creator {
        override fun fromBundle(bundle: Bundle): TrackGroup = TrackGroup()
    }
}
