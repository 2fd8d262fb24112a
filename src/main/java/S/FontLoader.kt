/*
 * Loads a font resource, falling back to Typeface.DEFAULT when ResourcesCompat.getFont returns
 * null.
 */
package S

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object FontLoader {
    fun getFont(fontRes: Int, context: Context): Typeface =
        ResourcesCompat.getFont(context, fontRes) ?: Typeface.DEFAULT
}
