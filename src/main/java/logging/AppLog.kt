package logging

import android.util.Log

object AppLog {
    @JvmStatic
    fun debug(message: String) {
        Log.d("AppLog", message)
    }
}
