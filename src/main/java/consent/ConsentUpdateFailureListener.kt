/*
 * On a failed consent update, logs a warning and still completes the consent step. It calls the
 * singleton's listener, or AdsInitializer directly when no listener is set.
 */
package consent

import android.content.Context
import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import util.AdsInitializer

class ConsentUpdateFailureListener(private val context: Context) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(error: FormError) {
        Log.w("ConsentManager", "consent update failed: " + error.message)
        (ConsentManager.getInstance().listener ?: AdsInitializer).onConsentComplete()
    }
}
