// Stand-in for paths.PathHost, the renamed PathProviderPlugin of the Flutter path_provider plugin (not served here).
package paths

import android.content.Context

class PathHost(@JvmField val context: Context)
