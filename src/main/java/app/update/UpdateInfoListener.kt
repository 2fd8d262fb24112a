package app.update

import appupdate.AdLoadResult

interface UpdateInfoListener {
    fun onUpdateInfo(info: AdLoadResult?)
}
