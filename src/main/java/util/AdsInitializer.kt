/*
 * Shared consent flag that onConsentComplete sets to true and logs; nothing here sets it back to
 * false.
 */
package util

import android.util.Log

object AdsInitializer {
    @JvmStatic
    var consentComplete: Boolean = false

    @JvmStatic
    fun onConsentComplete() {
        consentComplete = true
        Log.d("AdsInitializer", "consent complete")
    }
}
