// Stand-in for Firebase Analytics' measurement-internal zznc (not served here): the upload response of the measurement service, which here only logs it.
package com.google.android.gms.measurement.internal

import android.util.Log
import java.io.IOException

open class zznc {
    open fun w(success: Boolean, responseCode: Int, e: IOException?, body: ByteArray?) {
        Log.d("FA", "upload response $responseCode")
    }
}
