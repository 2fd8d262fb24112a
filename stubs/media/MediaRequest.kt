// Stand-in for ExoPlayer's Bundleable as the media classes restored from a bundle share it, renamed (not served here).
package media

import android.os.Bundle

interface MediaRequest {
    interface Callback {
        fun fromBundle(bundle: Bundle): MediaRequest
    }
}
