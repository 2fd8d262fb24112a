/*
 * isConnected passes the context to NetworkHelper.isNetworkAvailable and returns its answer.
 */
package util

import android.content.Context

object NetworkUtil {
    @JvmStatic
    fun isConnected(context: Context): Boolean = app.ads.NetworkHelper.isNetworkAvailable(context)
}
