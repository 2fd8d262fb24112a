package holder

import android.content.Context

object ContextHolder {
    @JvmStatic
    var context: Context? = null
}
