/*
 * Static slots for a file and two activity result launchers. LauncherReleaseObserver nulls both
 * launchers on destroy and leaves file as it is.
 */
package com.google.fb

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import java.io.File

object FeedbackImageHelper {
    @JvmStatic
    var file: File? = null

    @JvmStatic
    var pickImageLauncher: ActivityResultLauncher<Uri>? = null

    @JvmStatic
    var requestLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
}
