/*
 * On a successful consent update, notifies the given manager's listener; when no listener is set
 * nothing happens, unlike the failure path.
 */
package consent

import android.content.Context
import com.google.android.ump.ConsentInformation

class ConsentUpdateSuccessListener(
    private val manager: ConsentManager,
    private val context: Context,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        manager.listener?.onConsentComplete()
    }
}
