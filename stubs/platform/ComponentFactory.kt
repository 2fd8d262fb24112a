// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor, renamed (not served here).
package platform

import android.content.Context

interface ComponentFactory {
    fun extract(context: Context): String
}
