/*
 * Keeps one update manager per process and reports update info back through callbacks.
 * requestUpdateInfo asks the manager for an info task and attaches success, failure, cancel and
 * complete listeners to it. checkForUpdate runs that request for the stored app and records the
 * result in appUpdateInfo before passing it on. getAppUpdateManager builds the manager lazily and
 * caches it, and installPendingUpdate reuses it. Both checkForUpdate and installPendingUpdate do
 * nothing until app is set.
 */
package app.update

import android.content.Context
import appcontext.AppContextWrapper
import appupdate.AppUpdateInfo
import appupdate.AppUpdateComponent
import appupdate.AppUpdateManager
import appupdate.PrefKeyBuilder
import com.google.android.gms.tasks.Task
import flashlight.flashlightapp.ledlight.torch.App

object AppUpdateHelper {

    @JvmField
    var app: App? = null

    @JvmField
    var appUpdateManager: AppUpdateManager? = null

    @JvmField
    var appUpdateInfo: AppUpdateInfo? = null

    @JvmField
    val pendingCallbacks = ArrayList<(AppUpdateInfo?) -> Unit>()

    @JvmStatic
    fun requestUpdateInfo(app: App, callback: UpdateInfoListener) {
        try {
            val manager = getAppUpdateManager(app)
            // A null manager makes the !! throw, and the catch then turns that into a null
            // callback.
            val task: Task<AppUpdateInfo> = manager!!.appUpdateInfo

            // On success the info passes through UpdateStatusLambda with id 0, which logs it and
            // hands it to callback.
            val statusLambda = UpdateStatusLambda(callback, 0)
            task.addOnSuccessListener(UpdateSuccessListener(statusLambda))
            task.addOnFailureListener(UpdateFailureListener(callback, 0))
            task.addOnCanceledListener(UpdateCancelListener(callback))
            task.addOnCompleteListener(UpdateMultiHandler(0))
        } catch (t: Throwable) {
            // If Play Services or other errors occur, just callback with null; app will continue normally
            callback.onUpdateInfo(null)
        }
    }

    @JvmStatic
    fun checkForUpdate(callback: UpdateInfoListener?) {
        // With no app set, the callback is never invoked.
        val currentApp = this.app ?: return
        requestUpdateInfo(currentApp, object : UpdateInfoListener {
            override fun onUpdateInfo(updateInfo: AppUpdateInfo?) {
                appUpdateInfo = updateInfo
                callback?.onUpdateInfo(updateInfo)
            }
        })
    }

    @JvmStatic
    fun getAppUpdateManager(context: Context): AppUpdateManager? {
        // After the first call the cached manager is returned and the context argument is ignored.
        return this.appUpdateManager ?: run {
            val applicationContext = context.applicationContext
            // Creates the shared update component once per process
            val component = synchronized(PrefKeyBuilder::class.java) {
                if (PrefKeyBuilder.instance == null) {
                    val nestedContext = applicationContext.applicationContext
                    val contextWrapper = AppContextWrapper(nestedContext ?: applicationContext)
                    PrefKeyBuilder.instance = AppUpdateComponent(contextWrapper)
                }
                PrefKeyBuilder.instance
            }
            val manager = component.managerProvider.provide() as AppUpdateManager?
            this.appUpdateManager = manager
            manager
        }
    }

    @JvmStatic
    fun installPendingUpdate() {
        // Does nothing without an app, and any error thrown by install is swallowed.
        try {
            app?.let {
                val manager = getAppUpdateManager(it)
                manager?.install()
            }
        } catch (t: Throwable) {
            // Ignored.
        }
    }

    @JvmStatic
    fun logMessage(msg: String) {
        // Intentionally empty.
    }
}
