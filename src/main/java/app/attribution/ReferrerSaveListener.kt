/*
 * On successful setup, reads the install referrer on the IO dispatcher and saves it through
 * TrackingInfo, then ends the connection from the main-thread coroutine.
 */
package app.attribution

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Callback wrapper for Google Play Install Referrer service setup.
 */
class ReferrerSaveListener(
    private val installClient: InstallReferrerClient,
    private val appContext: Context
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        MainScope().launch {
            // 0 means the setup succeeded
            if (responseCode == 0) {
                withContext(Dispatchers.IO) {
                    try {
                        val referrerUrl = installClient.installReferrer.installReferrer ?: ""
                        // Saved even when empty; a null referrer is stored as an empty string.
                        TrackingInfo.saveReferrer(appContext, referrerUrl)
                    } catch (e: Throwable) {
                        // Failures are only printed, so endConnection below still runs.
                        e.printStackTrace()
                    }
                }
            }
            // Ends the connection for every response code, successful or not.
            installClient.endConnection()
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        // Nothing to do on disconnect
    }
}
