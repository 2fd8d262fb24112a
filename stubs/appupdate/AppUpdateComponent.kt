// Stand-in for Play Core's app-update component, renamed (hands on to Play app-update's AppUpdateManagerFactory).
package appupdate

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

class AppUpdateComponent(context: Context) {
    val managerProvider = ManagerProvider(context)

    class ManagerProvider(private val context: Context) {
        fun provide(): Any? = AppUpdateManager(AppUpdateManagerFactory.create(context))
    }
}
