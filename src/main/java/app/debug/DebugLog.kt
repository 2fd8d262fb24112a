/*
 * Always logs the message; it is also shown as a short toast only while enabled is true.
 */
package app.debug

import android.content.Context
import android.util.Log
import android.widget.Toast

object DebugLog {
    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun show(context: Context, message: String, level: Int) {
        Log.d("DebugLog", message)
        if (enabled) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
