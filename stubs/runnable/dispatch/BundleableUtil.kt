// Stand-in for ExoPlayer's BundleableUtil, renamed (as bundled in AppLovin; not served here).
package runnable.dispatch

import android.os.Bundle
import media.Bundleable
import media.TrackGroup

object BundleableUtil {
    @JvmStatic
    fun fromBundleList(creator: Bundleable.Creator, bundles: List<Bundle>): List<TrackGroup> =
        bundles.map { creator.fromBundle(it) as TrackGroup }
}
