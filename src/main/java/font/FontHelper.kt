package font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object FontHelper {
    @JvmStatic
    fun getFont(resId: Int, context: Context): Typeface? =
        try {
            ResourcesCompat.getFont(context, resId)
        } catch (e: Exception) {
            null
        }
}
