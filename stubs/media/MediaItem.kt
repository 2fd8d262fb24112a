// Stand-in for ExoPlayer's MediaItem, renamed (as bundled in AppLovin; not served here).
package media

import android.net.Uri

class MediaItem {
    class AdsConfiguration(val builder: Builder) : Bundleable {
        class Builder {
            var adTagUri: Uri? = null
        }

        companion object {
            const val FIELD_AD_TAG_URI = "0"
        }
    }
}
