package helper

import android.content.Context
import app.ads.AdInitializer

object CommonUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    @JvmStatic
    fun prepareAdInit(context: Context) {
        AdInitializer.ensureInitialized(context)
    }
}
