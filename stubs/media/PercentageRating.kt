// Stand-in for ExoPlayer's PercentageRating, renamed (as bundled in AppLovin; not served here).
package media

import android.os.Bundle

class PercentageRating : Rating() {
    object CREATOR : Bundleable.Creator {
        override fun fromBundle(bundle: Bundle): PercentageRating = PercentageRating()
    }
}
