/*
 * Logs a Base64 SHA-1 digest, with no line breaks, of each signing certificate of this package.
 * Any exception, such as from the package lookup, is caught and logged rather than thrown.
 */
package flashlight.flashlightapp.ledlight.torch

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import java.security.MessageDigest

fun Context.printHashKey() {
    try {
        // GET_SIGNATURES is deprecated from API 28 on but still returns the signing certificates
        // read here.
        @Suppress("DEPRECATION")
        val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: return
        for (signature in signatures) {
            val md = MessageDigest.getInstance("SHA")
            md.update(signature.toByteArray())
            Log.i("printHashKey", "Hash Key: " + Base64.encodeToString(md.digest(), Base64.NO_WRAP))
        }
    } catch (e: Exception) {
        Log.e("printHashKey", "printHashKey()", e)
    }
}
