/*
 * Handles install referrer setup on a new main-thread coroutine and moves the referrer read to the
 * IO dispatcher.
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
 * Install referrer callback used when a referrer is already stored: sends the stored one again
 * and saves the service's value when it differs.
 */
class InstallReferrerListener(
    private val client: InstallReferrerClient,
    private val payload: AttributionPayload,
    private val referrer: String,
    private val context: Context,
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        MainScope().launch {
            // 0 means the setup succeeded
            if (responseCode == 0) {
                // withContext suspends until the blocking read finishes, so endConnection below
                // never runs before it.
                withContext(Dispatchers.IO) {
                    try {
                        val referrerUrl = client.installReferrer.installReferrer ?: ""
                        // An empty referrer also lands in the else branch, resending the stored
                        // value as attempt 1.
                        if (referrerUrl.isNotEmpty() && referrerUrl != TrackingInfo.referrer) {
                            TrackingInfo.saveReferrer(context, referrerUrl)
                        } else {
                            payload.send(TrackingInfo.sourceType, referrer, 1)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
            // Runs for every response code, including failed setups.
            client.endConnection()
        }
    }

    /**
     * Disconnects are ignored and no reconnect is tried.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }
}
