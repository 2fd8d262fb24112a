/*
 * Runs one of two actions on target, picked by id. Id 0 logs a summary of an update info and
 * forwards it to target as an UpdateInfoListener. Any other id treats target as a MainActivity,
 * logs two map-hint events and hides the hint. A target of the wrong type for its id throws
 * ClassCastException.
 */
package app.update

import appupdate.AppUpdateInfo
import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import kotlin.jvm.internal.Lambda
import app.ads2.AnalyticsManager

class UpdateStatusLambda(val target: Any, val id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (id) {
            0 -> {
                // A null info is still forwarded, after "updateInfo is null" is logged.
                val info = obj as AppUpdateInfo?
                val app = AppUpdateHelper.app

                // Availability codes 1 to 3 and install status codes 1 to 6, 10 and 11 get names,
                // and any other code prints UNKNOWN; isUpdateTypeAllowed is queried with 1 for
                // immediate and 0 for flexible.
                AppUpdateHelper.logMessage(
                    if (info == null) "updateInfo is null" else """availableStatus = ${
                        when (info.updateAvailability) {
                            1 -> "NOT_AVAILABLE"
                            2 -> "AVAILABLE"
                            3 -> "TRIGGERED_IN_PROGRESS"
                            else -> "UNKNOWN"
                        }
                    } availableVersionCode = ${info.availableVersionCode}
                    updatePriority = ${info.updatePriority}
                    isImmediateAllowed = ${info.isUpdateTypeAllowed(1)} isFlexibleAllowed = ${info.isUpdateTypeAllowed(0)}
                    Status = ${
                        when (info.installStatus) {
                            1 -> "PENDING"
                            2 -> "DOWNLOADING"
                            3 -> "INSTALLING"
                            4 -> "INSTALLED"
                            5 -> "FAILED"
                            6 -> "CANCELED"
                            11 -> "DOWNLOADED"
                            10 -> "REQUIRES_UI_INTENT"
                            else -> "UNKNOWN"
                        }
                    }
                    Download = ${info.bytesDownloaded}/${info.totalBytesToDownload}"""
                )
                (target as UpdateInfoListener).onUpdateInfo(info)

                return Unit
            }
            else -> {
                val activity = target as MainActivity
                app.flashlight.core.EventSender.logConstantEvent(activity, "main_map_gotit_first")
                app.flashlight.core.EventSender.logEvent(activity, "main", "main_map_gotit")
                MainActivity.setMapHintVisible(activity, false)
                return Unit
            }
        }
    }
}
