// Stand-in for androidx.core's ResourcesCompat font lookup, renamed (hands on to AndroidX's ResourcesCompat).
package fontcompat

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object FontUtils {
    @JvmStatic
    fun getFont(id: Int, context: Context): Typeface = ResourcesCompat.getFont(context, id) ?: Typeface.DEFAULT
}
