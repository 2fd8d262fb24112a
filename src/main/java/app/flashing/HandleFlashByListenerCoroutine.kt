/*
 * Decides on the IO dispatcher whether an event from a given package should flash the torch.
 * Messaging packages are type 2 and all others type 3. The type must pass
 * checkFlashEnableCoroutine, and a type 3 package must also appear in the selected-app setting.
 * The test package is let through without that setting. Only then does startFlashByMode run with
 * the saved mode and speed.
 */
package app.flashing

import android.content.ContextWrapper
import android.provider.Telephony
import app.logging.Logger
import app.prefs.AppSettings
import app.dispatch.MessageFormatter
import app.common.AppHolder
import app.common.logMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleFlashByListener(contextWrapper: ContextWrapper, packageName: String) {
    withContext(Dispatchers.IO) {
        flashByListener(contextWrapper, packageName)
    }
}

private suspend fun flashByListener(contextWrapper: ContextWrapper, packageName: String) {
    val defaultSmsApp =
        try {
            // On failure the default SMS package is empty, which leaves only the fixed package
            // names to mark type 2.
            Telephony.Sms.getDefaultSmsPackage(contextWrapper)
        } catch (e: Exception) {
            ""
        }
    val type =
        when {
            packageName == defaultSmsApp ||
                packageName == "com.google.android.apps.messaging" ||
                packageName == "com.samsung.android.messaging" ||
                packageName == "com.android.mms" ||
                packageName == "com.android.messaging" -> 2
            else -> 3
        }
    if (!checkFlashEnableCoroutine(contextWrapper, type)) return

    if (type == 3) {
        val selectedApps = AppSettings.flashAlertSelectedApps
        // This is an exact match on comma-separated names: "a,b" matches "b", but "a, b" does not.
        val containsApp = selectedApps.split(",").contains(packageName)
        if (!containsApp && "com.debug.notification.test" != packageName) {
            val msg =
                MessageFormatter.format(
                    type,
                    "handleFlashByListener: flashType = ",
                    ", app do not selected",
                )
            // The message is logged only when AppHolder holds an app, and the function returns
            // either way.
            AppHolder.app?.let { app ->
                logMessage(
                    app,
                    msg ?: "null",
                )
            }
            return
        }
    }

    // A duration of 3 means three repetitions of the chosen cycle or pattern.
    startFlashByMode(
        contextWrapper,
        AppSettings.flashAlertFlashMode,
        AppSettings.flashAlertFlashSpeed,
        3L,
        onStart = {
            Logger.forest.setTag("FlashingHelper")
            Logger.forest.logVerbose("handleFlashByListener: onStart")
        },
        onComplete = {
            Logger.forest.setTag("FlashingHelper")
            Logger.forest.logVerbose("handleFlashByListener: onComplete")
        },
    )
}
