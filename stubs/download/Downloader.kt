// Stand-in for download.Downloader, a renamed downloader of ExoPlayer as bundled in AppLovin (not served here; nothing is downloaded).
package download

import android.net.Uri

class Downloader {
    open class Task {
        @JvmField
        var pending: Boolean = false

        open fun start(uri: Uri) {
        }
    }
}
