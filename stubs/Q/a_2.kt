// Stand-in for Q.a_2, the R8-renamed ContextCompat of androidx.core (hands on to the real ContextCompat).
package Q

import android.content.Context
import androidx.core.content.ContextCompat

object a_2 {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
