package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.util.Locale

object NetworkUtils {
    @JvmStatic
    fun isOffline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return true
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return true
        return !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun getLocalLanguage(locale: Locale): String {
        val language = locale.language
        return when (language) {
            "zh", "in", "bn" -> if (locale.country.isNotEmpty()) language + "_" + locale.country else language
            else -> language
        }
    }
}
