/*
 * Callbacks for the stages of an in-app update: installing, state changes, downloaded, failed and
 * cancelled.
 */
package app.update

import com.google.android.play.core.install.InstallState

interface UpdateStatusListener {
    fun onInstalling()

    fun onUpgradeStatusChanged(state: InstallState)

    fun onDownloaded()

    fun onFailed()

    fun onCanceled()
}
