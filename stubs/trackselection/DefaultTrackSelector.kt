// Stand-in for trackselection.DefaultTrackSelector, the renamed DefaultTrackSelector of ExoPlayer as bundled in AppLovin (not served here).
package trackselection

import media.Bundleable

class DefaultTrackSelector {
    class SelectionOverride(@JvmField val groupIndex: Int, @JvmField val tracks: IntArray, @JvmField val type: Int) : Bundleable {
        companion object {
            const val FIELD_GROUP_INDEX: String = "0"
            const val FIELD_TRACKS: String = "1"
            const val FIELD_TRACK_TYPE: String = "2"
        }
    }
}
