// Stand-in for androidx.core's ResourcesCompat, renamed (hands on to AndroidX's ResourcesCompat).
package fontcompat

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object FontResources {
    @JvmStatic
    fun getFont(context: Context, id: Int): Typeface = ResourcesCompat.getFont(context, id) ?: Typeface.DEFAULT

    interface FontCallback {
        fun onFontRetrieved(typeface: Typeface?)
    }
}
