// Stand-in for bitmapdescriptor.BitmapIcons, the renamed BitmapDescriptorFactory of the Google Maps SDK (not served here).
package bitmapdescriptor

import android.graphics.Bitmap

object BitmapIcons {
    class Icon(@JvmField val bitmap: Bitmap)

    @JvmStatic
    fun fromBitmap(bitmap: Bitmap): Icon = Icon(bitmap)
}
