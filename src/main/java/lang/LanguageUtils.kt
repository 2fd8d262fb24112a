package lang

import android.content.Context
import app.ads.AdAppHelper

object LanguageUtils {
    @JvmStatic
    fun getSelectedIndex(context: Context): Int = AdAppHelper.getSavedLanguageIndex(context)
}
