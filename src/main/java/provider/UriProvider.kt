/*
 * Builds content URIs for files through FileProvider, with the context and authority fixed once in
 * a PathStrategy. FileProvider throws if the authority or the file path does not match a declared
 * provider.
 */
package provider

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object UriProvider {
    @JvmStatic
    fun getPathStrategy(context: Context, authority: String): PathStrategy = PathStrategy(context, authority)

    class PathStrategy(private val context: Context, private val authority: String) {
        fun getUriForFile(file: File): Uri = FileProvider.getUriForFile(context, authority, file)
    }
}
