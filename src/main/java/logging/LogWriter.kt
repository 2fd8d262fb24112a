package logging

import android.content.Context
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object LogWriter {
    @JvmStatic
    fun write(context: Context, message: String) {
        Log.d("LogWriter", message)
        try {
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
            File(context.filesDir, "debug_log.txt").appendText(time + " " + message + "\n")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
