/*
 * Logs each install status change that Play Core reports for an in-app update, without acting on
 * it.
 */
package update

import android.util.Log
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class InstallStateListener : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        Log.d("AppUpgrade", "install status = " + state.installStatus())
    }
}
