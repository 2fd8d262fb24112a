// Stand-in for ExoPlayer's TrackSelectionOverride, renamed (as bundled in AppLovin; not served here).
package media

class TrackSelectionOverride(val mediaTrackGroup: TrackGroup, val trackIndices: List<Int>) : Bundleable {
    companion object {
        const val FIELD_TRACK_GROUP = "0"
        const val FIELD_TRACKS = "1"
    }
}
