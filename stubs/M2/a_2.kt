// Stand-in for M2.a_2, the R8-renamed InstallReferrerClientImpl of Play Install Referrer (hands on to the real InstallReferrerClient).
package M2

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

/**
 * Every call goes to a separate client built by InstallReferrerClient.newBuilder, so this object
 * keeps no connection state of its own.
 */
class a_2(context: Context) : InstallReferrerClient() {
    private val client: InstallReferrerClient = InstallReferrerClient.newBuilder(context).build()

    fun o(listener: InstallReferrerStateListener) = startConnection(listener)

    override fun isReady(): Boolean = client.isReady

    override fun startConnection(listener: InstallReferrerStateListener) = client.startConnection(listener)

    override fun endConnection() = client.endConnection()

    override fun getInstallReferrer(): ReferrerDetails = client.installReferrer
}
