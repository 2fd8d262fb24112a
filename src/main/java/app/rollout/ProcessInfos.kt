/*
 * Builds ProcessDetails records, in one of two ways. buildInfo makes one from a given name and
 * pid, always marked as not the default process. getProcessInfos makes one for each running
 * process that ActivityManager reports with this app's uid. Such a record is marked default when
 * its name equals the application's processName. If the activity service cannot be obtained, the
 * result is an empty list.
 */
package app.rollout

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

import report.ProcessDetails

object ProcessInfos {

    /**
     * Importance defaults to 0 when the caller omits it.
     */
    fun buildInfo(processName: String, pid: Int, importance: Int = 0): ProcessDetails {
        return ProcessDetails.Builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(false)
            .build()
    }

    /** Details of the running processes that share this app's uid. */
    @Suppress("deprecation")
    fun getProcessInfos(context: Context): ArrayList<ProcessDetails> {
        val app: ApplicationInfo = context.applicationInfo
        val uid: Int = app.uid
        val processName: String? = app.processName

        // "activity" is the value of Context.ACTIVITY_SERVICE. The safe cast yields null instead
        // of throwing if the service is another type.
        val activityManager: ActivityManager? = context.getSystemService(
            "activity"
        ) as? ActivityManager

        if (activityManager == null) {
            return ArrayList()
        }

        // A null process list is treated as empty, and null entries are dropped before the uid
        // filter.
        val infos: List<ActivityManager.RunningAppProcessInfo> = (activityManager.runningAppProcesses ?: emptyList()).filterNotNull()
        val sameUidProcesses: List<ActivityManager.RunningAppProcessInfo> = infos
            .filter { process: ActivityManager.RunningAppProcessInfo -> process.uid == uid }

        // Presized to the filtered count, so for 3 matching processes the list holds exactly 3
        // records.
        val results: ArrayList<ProcessDetails> = sameUidProcesses.mapTo(ArrayList(sameUidProcesses.size)) { info ->
            ProcessDetails.Builder()
                .setProcessName(info.processName)
                .setPid(info.pid)
                .setImportance(info.importance)
                .setDefaultProcess(info.processName == processName)
                .build()
        }

        return results
    }
}
