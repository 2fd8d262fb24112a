// Stand-in for ExoPlayer's AdPlaybackState, renamed (as bundled in AppLovin; not served here).
package media

import android.os.Bundle

class AdPlaybackState(
    val adGroups: Array<AdGroup>,
    val adResumePositionUs: Long,
    val contentDurationUs: Long,
    val removedAdGroupCount: Int
) : Bundleable {
    class AdGroup : Bundleable {
        object CREATOR : Bundleable.Creator {
            /**
             * Ignores the bundle; ExoPlayer's restores the group's fields from it.
             */
            override fun fromBundle(bundle: Bundle): AdGroup = AdGroup()
        }
    }

    companion object {
        const val FIELD_AD_GROUPS = "1"
        const val FIELD_AD_RESUME_POSITION_US = "2"
        const val FIELD_CONTENT_DURATION_US = "3"
        const val FIELD_REMOVED_AD_GROUP_COUNT = "4"
    }
}
