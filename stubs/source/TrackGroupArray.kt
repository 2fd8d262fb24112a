// Stand-in for ExoPlayer's TrackGroupArray, renamed (as bundled in AppLovin; not served here).
package source

import media.Bundleable
import media.TrackGroup

class TrackGroupArray(val trackGroups: Array<TrackGroup>) : Bundleable {
    constructor() : this(arrayOf())

    companion object {
        const val FIELD_TRACK_GROUPS = "0"
    }
}
