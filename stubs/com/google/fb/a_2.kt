// Stand-in for com.google.fb.a_2, the R8-renamed feedback image holder: hands on to FeedbackImageHelper, where FeedbackActivity registers its launchers.
package com.google.fb

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import java.io.File

object a_2 {
    @JvmStatic
    var a: File?
        get() = FeedbackImageHelper.file
        set(value) {
            FeedbackImageHelper.file = value
        }

    @JvmStatic
    val b: ActivityResultLauncher<Uri>?
        get() = FeedbackImageHelper.pickImageLauncher

    @JvmStatic
    val c: ActivityResultLauncher<PickVisualMediaRequest>?
        get() = FeedbackImageHelper.requestLauncher
}
