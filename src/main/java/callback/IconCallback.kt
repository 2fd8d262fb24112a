/*
 * Applies an icon load result to one ImageView, with both outcomes synchronized on the
 * caller-supplied lock so they do not interleave; failure uses GONE, so the view also leaves the
 * layout.
 */
package callback

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

class IconCallback(private val lock: Any, private val imageView: ImageView) {
    fun onIconLoaded(bitmap: Bitmap) {
        synchronized(lock) {
            imageView.setImageBitmap(bitmap)
            imageView.visibility = View.VISIBLE
        }
    }

    fun onFailure() {
        synchronized(lock) {
            imageView.visibility = View.GONE
        }
    }
}
