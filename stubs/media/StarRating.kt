// Stand-in for ExoPlayer's StarRating, renamed (as bundled in AppLovin; not served here).
package media

import android.os.Bundle

class StarRating : Rating() {
    object CREATOR : Bundleable.Creator {
        override fun fromBundle(bundle: Bundle): StarRating = StarRating()
    }
}
