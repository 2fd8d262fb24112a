// Stand-in for T.g_2, the R8-renamed TypefaceCompat of androidx.core (hands on to the real TypefaceCompat).
package T

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat
import androidx.core.provider.FontsContractCompat

class g_2 {
    fun b(context: Context, fonts: Array<out Any?>, style: Int): Typeface? {
        val infos = fonts.filterIsInstance<FontsContractCompat.FontInfo>().toTypedArray()
        if (infos.isEmpty()) return null
        return TypefaceCompat.createFromFontInfo(context, null, infos, style)
    }

    companion object {
        @JvmField
        val a: g_2 = g_2()
    }
}
