// Stand-in for imaging.BitmapTarget, a renamed image-view target of the bundled ad SDK image loader (not served here).
package imaging

import android.widget.ImageView

class BitmapTarget(@JvmField val lock: Any, @JvmField val imageView: ImageView?)
