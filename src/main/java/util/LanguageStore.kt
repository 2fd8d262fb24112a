/*
 * Saves the chosen language index through AdAppHelper, passing the arguments in the same order.
 */
package util

import android.content.Context
import app.ads.AdAppHelper

object LanguageStore {
    @JvmStatic
    fun saveIndex(index: Int, context: Context) {
        AdAppHelper.saveLanguageIndex(index, context)
    }
}
