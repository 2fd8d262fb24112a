// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor, renamed (not served here).
package transport

import android.content.Context

interface Handler {
    fun getInstallerSource(context: Context): String
}
