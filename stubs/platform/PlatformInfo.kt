// Stand-in for ExoPlayer's Util.SDK_INT, renamed (reads the platform's level).
package platform

import android.os.Build

object PlatformInfo {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
