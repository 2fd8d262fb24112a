// Stand-in for ExoPlayer's Util as bundled in AppLovin, renamed (its SDK level).
package runnable.dispatch

import android.os.Build

object Logger {
    @JvmField
    val version: Int = Build.VERSION.SDK_INT
}
