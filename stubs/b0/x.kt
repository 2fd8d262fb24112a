// Stand-in for the R8-renamed soft-keyboard controller of androidx.core's WindowInsetsControllerCompat.
package b0

import android.view.View

open class x(@JvmField val a: View)
