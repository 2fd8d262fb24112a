package imaging

import android.graphics.Bitmap
import android.graphics.Matrix

object BitmapScaler {
    @JvmStatic
    fun scale(bitmap: Bitmap, scaleX: Float, scaleY: Float): Bitmap {
        if (bitmap.isRecycled) return bitmap
        val matrix = Matrix()
        matrix.setScale(scaleX, scaleY)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
