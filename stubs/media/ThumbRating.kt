// Stand-in for ExoPlayer's ThumbRating, renamed (as bundled in AppLovin; not served here).
package media

import android.os.Bundle

class ThumbRating : Rating() {
    object CREATOR : Bundleable.Creator {
        override fun fromBundle(bundle: Bundle): ThumbRating = ThumbRating()
    }
}
