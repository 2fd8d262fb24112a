// Stand-in for n8.b_2, the R8-renamed PathProviderPlugin of the Flutter path_provider plugin (not served here).
package n8

import android.content.Context

class b_2(@JvmField val a: Context)
