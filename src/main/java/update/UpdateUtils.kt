/*
 * getLanguageIndex reads the saved language index through AdAppHelper, while check only writes a
 * debug log naming the activity.
 */
package update

import android.app.Activity
import android.content.Context
import android.util.Log
import app.ads.AdAppHelper

object UpdateUtils {
    @JvmStatic
    fun getLanguageIndex(context: Context): Int = AdAppHelper.getSavedLanguageIndex(context)

    @JvmStatic
    fun check(activity: Activity) {
        Log.d("UpdateUtils", "check " + activity.javaClass.simpleName)
    }
}
