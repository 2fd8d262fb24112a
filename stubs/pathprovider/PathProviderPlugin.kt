// Stand-in for the Flutter path_provider plugin's PathProviderPlugin, renamed (not served here).
package pathprovider

import android.content.Context

class PathProviderPlugin(val context: Context)
