// Stand-in for ExoPlayer's Rating, renamed (as bundled in AppLovin; not served here).
package media

import android.os.Bundle

/**
 * Percentage, star and thumb ratings come back empty, unlike ExoPlayer's.
 */
abstract class Rating : Bundleable {
    object CREATOR : Bundleable.Creator {
        override fun fromBundle(bundle: Bundle): Rating = when (bundle.getInt(FIELD_RATING_TYPE, -1)) {
            0 -> HeartRating.CREATOR.fromBundle(bundle)
            1 -> PercentageRating.CREATOR.fromBundle(bundle)
            2 -> StarRating.CREATOR.fromBundle(bundle)
            3 -> ThumbRating.CREATOR.fromBundle(bundle)
            else -> throw IllegalArgumentException("Unknown RatingType: " + bundle.getInt(FIELD_RATING_TYPE, -1))
        }
    }

    companion object {
        const val FIELD_RATING_TYPE = "0"
    }
}
