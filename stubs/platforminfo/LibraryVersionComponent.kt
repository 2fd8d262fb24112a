// Stand-in for platforminfo.LibraryVersionComponent, the renamed LibraryVersionComponent of Firebase platform info (not served here).
package platforminfo

import android.content.Context

class LibraryVersionComponent {
    interface VersionExtractor {
        fun extract(context: Context): String
    }
}
