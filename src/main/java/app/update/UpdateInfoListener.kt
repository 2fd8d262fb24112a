/*
 * One callback that receives app update info, which may be null.
 */
package app.update

import appupdate.AppUpdateInfo

interface UpdateInfoListener {
    fun onUpdateInfo(info: AppUpdateInfo?)
}
