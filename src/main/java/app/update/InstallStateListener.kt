/*
 * Callbacks for an install's raw state changes and its pending, installed, failed and canceled
 * outcomes.
 */
package app.update

import com.google.android.play.core.install.InstallState

interface InstallStateListener {
    fun onStateUpdate(state: InstallState?)

    fun onPending()

    fun onInstalled()

    fun onFailed()

    fun onCanceled()
}
