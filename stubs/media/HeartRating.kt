// Stand-in for ExoPlayer's HeartRating, renamed (as bundled in AppLovin; not served here).
package media

import android.os.Bundle

class HeartRating : Rating() {
    object CREATOR : Bundleable.Creator {
        override fun fromBundle(bundle: Bundle): HeartRating = HeartRating()
    }
}
