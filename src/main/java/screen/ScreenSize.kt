/*
 * width reads the system display width in pixels on every access; the value is never cached.
 */
package screen

import android.content.res.Resources

object ScreenSize {
    @JvmStatic
    val width: Int
        get() = Resources.getSystem().displayMetrics.widthPixels
}
