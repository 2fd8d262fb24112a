// Stand-in for o8.a_2, the R8-renamed PathUtils of the Flutter engine (not served here).
package o8

import android.content.Context

object a_2 {
    @JvmStatic
    fun a(context: Context): String = context.applicationInfo.dataDir ?: context.filesDir.parent ?: ""
}
