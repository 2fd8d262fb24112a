// Stand-in for the R8-renamed PathProviderPlugin of the Flutter path_provider plugin (not served here).
package n8

import android.content.Context

class b_2(@JvmField val a: Context)
