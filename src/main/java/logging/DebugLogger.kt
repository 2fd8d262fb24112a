package logging

import android.app.Application

object DebugLogger {
    @JvmStatic
    var app: Application? = null
}
