/*
 * Stores one float under taichiTroasCache in the private sp_tai_chi preferences, creating the
 * preferences and a reusable editor on first use.
 */
package app.ads.listener

import android.content.Context
import android.content.SharedPreferences

object TaiChiCache {
    var taiChiFireTroasPrefs: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null

    fun saveTaiChiTroas(
        context: Context,
        cacheValue: Float
    ) {
        if (editor == null) {
            if (taiChiFireTroasPrefs == null) {
                taiChiFireTroasPrefs = context.getSharedPreferences("sp_tai_chi", Context.MODE_PRIVATE)
            }
            editor = taiChiFireTroasPrefs?.edit()
        }
        // Each call overwrites the previous value, and apply saves asynchronously.
        editor?.putFloat("taichiTroasCache", cacheValue)?.apply()
    }
}
