/*
 * When InstallVerifier rejects the install, this clears the shared verified flag and logs a
 * warning with the package name. A passing check changes nothing.
 */
package protection

import android.content.Context
import android.util.Log
import state.InstallFlags
import util.InstallVerifier

object ProtectionCheck {
    @JvmStatic
    fun check(context: Context) {
        if (!InstallVerifier.verify()) {
            InstallFlags.verified = false
            Log.w("ProtectionCheck", "licence check refused for " + context.packageName)
        }
    }
}
