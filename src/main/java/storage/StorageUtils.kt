/*
 * Picks the app's external Pictures directory, or the internal files directory when external
 * storage is unavailable. It creates the directory if missing and returns its absolute path.
 */
package storage

import android.content.Context
import android.os.Environment

object StorageUtils {
    @JvmStatic
    fun getPhotoDirPath(context: Context): String? {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }
}
