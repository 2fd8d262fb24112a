// Stand-in for ExoPlayer's Bundleable, renamed (as bundled in AppLovin; not served here).
package media

import android.os.Bundle

interface Bundleable {
    interface Creator {
        fun fromBundle(bundle: Bundle): Bundleable
    }
}
