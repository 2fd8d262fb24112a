/*
 * Writes a debug log line tagged with the context's package name.
 */
package app.common

import android.content.Context
import android.util.Log

fun logMessage(context: Context, message: String) {
    Log.d(context.packageName, message)
}
