// Stand-in for T.n_2, the R8-renamed TypefaceCompatUtil of androidx.core (hands on to the real TypefaceCompatUtil).
package T

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.core.graphics.TypefaceCompatUtil
import java.nio.ByteBuffer

object n_2 {
    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun e(context: Context, uri: Uri?): ByteBuffer? = if (uri == null) null else TypefaceCompatUtil.mmap(context, null, uri)
}
